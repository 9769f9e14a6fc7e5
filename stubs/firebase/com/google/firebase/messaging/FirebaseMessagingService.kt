// Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging, a cloud push service not here): the
// callbacks a subclass overrides.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Nothing in this stub calls these callbacks, while the real service calls them as messages and
 * tokens arrive.
 */
open class FirebaseMessagingService : Service() {

    /**
     * Called for each message received.
     */
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    /**
     * Called when a new token has been issued for this install.
     */
    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
