// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging, a cloud push service not here): sender,
// data map and notification.
package com.google.firebase.messaging

/**
 * notification is null for a data-only message.
 */
class RemoteMessage(
    val from: String?,
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null
) {
    class Notification(val title: String?, val body: String?)
}
