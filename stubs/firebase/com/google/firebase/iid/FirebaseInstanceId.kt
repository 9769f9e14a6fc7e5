// Stand-in for Firebase Cloud Messaging's instance id (com.google.firebase.iid, a cloud push service not here): an id and
// a token made once per install and kept in SharedPreferences.
package com.google.firebase.iid

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val id: String
        get() = read(KEY_ID) { UUID.randomUUID().toString().replace("-", "").substring(0, 22) }

    /**
     * Here the token is made on the device and is never null, while the real token comes from the
     * server and its getter can give null before one is issued.
     */
    val token: String
        get() = read(KEY_TOKEN) { "$id:" + UUID.randomUUID().toString().replace("-", "") }

    /**
     * An already completed task holding the id and the token.
     */
    val instanceId: Task<InstanceIdResult>
        get() {
            val result = object : InstanceIdResult {
                override val id = this@FirebaseInstanceId.id
                override val token = this@FirebaseInstanceId.token
            }
            return Tasks.forResult<InstanceIdResult>(result)
        }

    /**
     * Made on the first read and kept, so the value stays the same for the whole install.
     */
    @Synchronized
    private fun read(key: String, create: () -> String): String =
        preferences.getString(key, null) ?: create().also { preferences.edit().putString(key, it).apply() }

    companion object {
        private const val PREFERENCES = "firebase_instance_id"
        private const val KEY_ID = "id"
        private const val KEY_TOKEN = "token"

        private var instance: FirebaseInstanceId? = null

        /**
         * Bound to the running application, as the real one is through its init provider.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseInstanceId =
            instance ?: FirebaseInstanceId(currentApplication()).also { instance = it }

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
