// Stand-in for Google Play services availability (com.google.android.gms.common, a device service not here): always available.
package com.google.android.gms.common

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

class GoogleApiAvailability private constructor() {

    /**
     * The stand-in services are always there.
     */
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    /**
     * Always false here, while the real method gives true for errors a user can fix, such as
     * outdated Play services.
     */
    fun isUserResolvableError(errorCode: Int): Boolean = false

    /**
     * A plain dialog naming the error code; never null.
     */
    fun getErrorDialog(activity: Activity, errorCode: Int, requestCode: Int): Dialog =
        AlertDialog.Builder(activity)
            .setMessage("Google Play services are not available ($errorCode)")
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
