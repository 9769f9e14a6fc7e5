package peltetia.sg.app.ext

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset
import pub.devrel.easypermissions.EasyPermissions
import peltetia.sg.app.R
import peltetia.sg.app.model.auth.HuaSingUserAuthentication

/**
 * Save user data to SharedPreferences
 */
fun Context.saveUserPrefObj(obj: HuaSingUserAuthentication?) {
    // A null user is stored as the JSON text null, which reads back as null.
    val gson = Gson()
    val sp = getSharedPreferences("huasing", Context.MODE_PRIVATE).edit()
    sp.putString("user", gson.toJson(obj))
    sp.apply()
}

/**
 * Get user data from Sharedpref
 */
fun Context.getUserPrefObj(): HuaSingUserAuthentication? {
    val sharedPreferences = getSharedPreferences("huasing", Context.MODE_PRIVATE)
    // Returns null when no user was ever saved, because Gson gives null for a null string.
    return Gson().fromJson(
        sharedPreferences.getString("user", null),
        HuaSingUserAuthentication::class.java
    )
}

/**
 * Delete user data from Sharedpref
 */
fun Context.deleteUserPrefObj() {
    val sharedPreferences = getSharedPreferences("huasing", Context.MODE_PRIVATE)
    // Clears every key in the huasing file, including the is_send_token flag, not only the user.
    sharedPreferences.edit().clear().apply()
}

fun Context.setIsSendFirebaseToken(isSend : Boolean){
    val sp = getSharedPreferences("huasing", Context.MODE_PRIVATE).edit()
    sp.putBoolean("is_send_token", isSend)
    sp.apply()
}

fun Context.getIsSendFirebaseToken() : Boolean {
    // Stays false until a send has been recorded.
    return getSharedPreferences("huasing", Context.MODE_PRIVATE).getBoolean(
        "is_send_token", false)
}

/**
 * Function checking is has permission to read storage
 *
 * @return true if has else false
 */
fun Context.hasReadStoragePermission(): Boolean {
    return EasyPermissions.hasPermissions(
        this, permission.READ_EXTERNAL_STORAGE
    )
}

/**
 * Request READ STORAGE permission when the context is an Activity
 */
fun Context.requestReadStoragePermission(requestCode: Int) {
    // Outside an Activity nothing is requested, so no permission result will arrive.
    when (val activity = this) {
        is Activity -> {
            EasyPermissions.requestPermissions(
                activity,
                getString(R.string.read_storage_permission),
                requestCode,
                permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}

/**
 * Function check is context has access to Call phone even action
 *
 * @return true if having otherwise false
 */
fun Context.hasCallPermission(): Boolean {
    return EasyPermissions.hasPermissions(
        this, permission.CALL_PHONE
    )
}

/**
 * Request permission to action Call phone
 *
 */
fun Context.requestCallPermission(requestCode: Int) {
    when (val activity = this) {
        is Activity -> {
            EasyPermissions.requestPermissions(
                activity,
                getString(R.string.call_permission),
                requestCode,
                permission.CALL_PHONE
            )
        }
    }
}

fun Context.loadJsonFromAssest(fileName: String): String {
    var json: String
    try {
        val inputStream = this.assets.open(fileName)
        // The buffer is sized from available() and filled by a single read.
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        // Bytes are decoded with the device default charset.
        val charset: Charset = Charset.defaultCharset()
        json = String(buffer, charset)
    } catch (ex: IOException) {
        ex.printStackTrace()
        // A missing or unreadable asset yields an empty string instead of an exception.
        return ""
    }
    return json
}
