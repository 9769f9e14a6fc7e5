package peltetia.sg.app.model.popup

import android.app.Dialog
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import java.util.ArrayList

import kotlin.Pair

data class PopUpSpinner(
    /**
     * To get the layout id of the spinner
     * */
    var spinnerId: Int? = 0,

    /**
     * To set view space for the spinner
     * */
    var viewSpace: Pair<Int, Int>? = null,

    /**
     * To get coordinate of the spinner
     * */
    var coordinate: Pair<Float, Float>? = null,

    /**
     * To add message to the queue
     * */
    var messageQueue: ArrayList<(View, Dialog) -> Unit>? = null
) : Parcelable {
    /**
     * Order must match writeToParcel. messageQueue is not written, so it is always null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(Pair::class.java.classLoader) as? Pair<Int, Int>,
        parcel.readValue(Pair::class.java.classLoader) as? Pair<Float, Float>,
        null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null spinnerId reads back as -1, not null or 0.
        parcel.writeInt(spinnerId ?: -1)
        // writeValue records nulls, so a null viewSpace or coordinate reads back as null.
        parcel.writeValue(viewSpace)
        parcel.writeValue(coordinate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopUpSpinner> {
        override fun createFromParcel(parcel: Parcel): PopUpSpinner {
            return PopUpSpinner(parcel)
        }

        override fun newArray(size: Int): Array<PopUpSpinner?> {
            return arrayOfNulls(size)
        }
    }
}
