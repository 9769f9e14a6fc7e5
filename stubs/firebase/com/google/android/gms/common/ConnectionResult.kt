// Stand-in for Google Play services (com.google.android.gms.common, a device service not here): the status code read.
package com.google.android.gms.common

class ConnectionResult private constructor() {
    companion object {
        const val SUCCESS = 0
    }
}
