package app.shiva.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import app.network.HttpErrorException
import app.ui.screens.ApiError
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException

/**
 * Maps a failed backend call to the error the screens show: no connection, one of the HTTP
 * statuses they tell apart, or UNKNOWN_ERROR. With [log] the exception is also printed.
 */
fun Throwable.toErrorType(log: Boolean = false): ApiError {
    if (log) printStackTrace()
    val code = when (this) {
        is HttpErrorException -> code
        is HttpException -> code()
        is IOException -> return ApiError.NO_INTERNET
        else -> return ApiError.UNKNOWN_ERROR
    }
    return httpStatusError(code)
}

/** The error the screens show for an HTTP status: one of the six they tell apart, else UNKNOWN_ERROR. */
fun httpStatusError(code: Int): ApiError = when (code) {
    204 -> ApiError.HTTP_NO_CONTENT
    400 -> ApiError.BAD_REQUEST
    401 -> ApiError.UNAUTHORIZED
    403 -> ApiError.FORBIDDEN
    406 -> ApiError.HTTP_NOT_ACCEPTABLE
    429 -> ApiError.TOO_MANY_REQUEST
    else -> ApiError.UNKNOWN_ERROR
}

/**
 * Read by some constructors only to have this class initialized; nothing reads their elements.
 */
@JvmField val charSetA: List<Any?> = emptyList()
@JvmField val defaultList: List<Any?> = emptyList()

/** Western digits 0-9 written as Persian digits (U+06F0..U+06F9); other characters stay. */
fun String.toPersianDigits(): String =
    map { if (it in '0'..'9') '\u06F0' + (it - '0') else it }.joinToString("")

@JvmName("toPersianDigitsOf")
fun toPersianDigits(text: String): String = text.toPersianDigits()

/** The number in at least two digits, a leading zero before 0..9 (PagerLambda's page labels). */
fun padTwoDigits(value: Int): String = value.toString().padStart(2, '0')

/** The folder [name] in the app's files directory, made when missing; null when it cannot be made. */
fun Context.getOrCreateDirectory(name: String): File? =
    File(filesDir, name).takeIf { it.isDirectory || it.mkdirs() }

@JvmName("getOrCreateDirectoryIn")
fun getOrCreateDirectory(context: Context, name: String): File? = context.getOrCreateDirectory(name)

/** Whether the active network reaches the internet. */
fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Offline also when the context is gone. */
fun isOffline(contextRef: WeakReference<Context>): Boolean = contextRef.get()?.let { !isOnline(it) } ?: true

fun showToast(context: Context, resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()

/** Opens [url] in a browser; nothing happens when no app can open it. */
fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun drawableToBitmap(context: Context, resId: Int): Bitmap? = BitmapFactory.decodeResource(context.resources, resId)

/** Deletes the file at [path]; an empty path or a missing file is left alone. */
fun deleteFile(path: String) {
    if (path.isNotEmpty()) File(path).takeIf { it.exists() }?.delete()
}

/** The string [resId], or "" when the context is gone. */
fun getStringOrEmpty(contextRef: WeakReference<Context>, resId: Int): String = contextRef.get()?.getString(resId) ?: ""

/** The delay before a course-progress sync: the server's sync_progress_delay from the settings store. */
suspend fun getSyncDelayOrDefault(context: Context): Long =
    app.storage.DataStores.getSettings(context).data.firstOrNull()?.sync_progress_delay ?: 60000L

/** True when no user is logged in: the context is gone or the user-info store holds no user id. */
suspend fun isNotLoggedIn(context: Context?): Boolean =
    context == null || (app.storage.DataStores.getUserInfo(context).data.firstOrNull()?.user_id ?: -1L) < 0L

/** True when a user is logged in: the user-info store holds a user id (the opposite of [isNotLoggedIn]). */
suspend fun hasLoggedInUser(context: Context?): Boolean = !isNotLoggedIn(context)
