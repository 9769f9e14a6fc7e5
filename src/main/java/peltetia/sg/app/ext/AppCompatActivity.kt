/*
 * Places a call to the number in the string resource company_phone once the call permission is
 * held, and requests that permission otherwise. callUsFrom gives Java callers a plain static
 * function.
 */
package peltetia.sg.app.ext

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import peltetia.sg.app.R

private const val REQUEST_CALL_PERMISSION = 3

/**
 * Dials the company's number when the call permission is granted, otherwise asks for it; the user
 * taps again once it is granted.
 */
fun AppCompatActivity.callUs() {
    if (hasCallPermission()) {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.company_phone))))
    } else {
        requestCallPermission(REQUEST_CALL_PERMISSION)
    }
}

@JvmName("callUsFrom")
fun callUs(activity: AppCompatActivity) = activity.callUs()
