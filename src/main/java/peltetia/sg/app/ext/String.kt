/*
 * Decodes strings: Base64 text into a Bitmap, and JSON into an object of the type given by a
 * TypeReference.
 */
package peltetia.sg.app.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import java.io.IOException

/**
 * Returns null when the text is not valid Base64 or the bytes are not a decodable image.
 */
fun String.convertToBitmap(): Bitmap? {
    return try {
        val decodedString = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    } catch (e: Exception) {
        null
    }
}

fun <T> String.toObject(typeRef: TypeReference<T>): T? {
    val f = JsonFactory()

    val mapper = ObjectMapper(f)
    // Unknown JSON fields are ignored, and an empty array can stand for a null object. A new
    // mapper is built on each call.
    mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    mapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
    mapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)

    try {
        val jp = f.createParser(this)
        return mapper.readValue<T>(jp, typeRef)
    } catch (ex: IOException) {
        Log.e("IOException", ex.message)
    }

    return null
}
