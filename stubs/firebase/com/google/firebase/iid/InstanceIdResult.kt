// Stand-in for Firebase Cloud Messaging's instance id (com.google.firebase.iid, a cloud push service not here): the id and token pair.
package com.google.firebase.iid

interface InstanceIdResult {
    val id: String
    val token: String
}
