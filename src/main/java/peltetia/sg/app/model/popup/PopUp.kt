package peltetia.sg.app.model.popup

import android.app.Dialog
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import java.util.ArrayList

data class PopUp(
    /**
     * To indicate whether full screen view of the app is blurred when popup pops up
     * */
    var isBlur: Boolean? = false,

    /**
     * To indicate whether full screen view of the app is blurred at a certain view
     * (certain view only or full screen view, e.g: toolbar view)
     * */
    var blurAt: View? = null,

    /**
     * To get the layout id of the popup
     * */
    var popupId: Int? = 0,

    /**
     * To indicate whether popup expands to fill the whole screen horizontally or not
     * */
    var isMatchParent: Boolean? = true,

    /**
     * To add message to the queue
     * */
    var messageQueue: ArrayList<(View, Dialog) -> Unit>? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. blurAt and messageQueue are never
     * written, so an unparcelled copy always has a null view and queue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        null,
        parcel.readInt(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isBlur)
        // A null popupId is written as -1, so it reads back as -1 rather than null or the default
        // 0.
        parcel.writeInt(popupId ?: -1)
        parcel.writeValue(isMatchParent)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field when rebuilding a PopUp from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PopUp> {
        override fun createFromParcel(parcel: Parcel): PopUp {
            return PopUp(parcel)
        }

        override fun newArray(size: Int): Array<PopUp?> {
            return arrayOfNulls(size)
        }
    }
}
