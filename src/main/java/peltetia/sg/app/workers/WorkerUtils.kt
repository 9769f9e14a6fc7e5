/*
 * Shared file helpers of the blur chain. readBitmap picks an image source by priority, and
 * writeBitmapToFile stores results in OUTPUT_PATH, which CleanupWorker later empties.
 */
package peltetia.sg.app.workers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Folder under filesDir that holds the filter chain's images; CleanupWorker empties it.
 */
const val OUTPUT_PATH = "filter_outputs"

private const val ASSET_URI_PREFIX = "file:///android_asset/"
/**
 * The fallback when neither path nor uri is given.
 */
private const val DEFAULT_IMAGE_ASSET = "images/parting_ways.jpg"

/**
 * Decodes the image at path, else at uri (an asset uri or one the content resolver opens), else
 * the bundled default asset. Null when the data is not an image.
 */
internal fun readBitmap(context: Context, path: String?, uri: String?): Bitmap? = when {
    // A non-empty path wins even when a uri is also given.
    !path.isNullOrEmpty() -> BitmapFactory.decodeFile(path)
    // isNullOrEmpty carries a contract, so uri is smart-cast to non-null in the branches below.
    uri.isNullOrEmpty() -> context.assets.open(DEFAULT_IMAGE_ASSET).use { BitmapFactory.decodeStream(it) }
    uri.startsWith(ASSET_URI_PREFIX) -> context.assets.open(uri.removePrefix(ASSET_URI_PREFIX)).use { BitmapFactory.decodeStream(it) }
    else -> context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
}

/**
 * Writes the bitmap as a PNG with a fresh name into OUTPUT_PATH and returns the file.
 */
internal fun writeBitmapToFile(context: Context, bitmap: Bitmap): File {
    val outputDir = File(context.filesDir, OUTPUT_PATH)
    // mkdirs does nothing when the folder already exists, so every call may make it.
    outputDir.mkdirs()
    // A random UUID per file keeps repeated or parallel runs from overwriting each other's output.
    val outputFile = File(outputDir, "blur-filter-output-${UUID.randomUUID()}.png")
    FileOutputStream(outputFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return outputFile
}
