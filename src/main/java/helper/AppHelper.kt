/*
 * Collects static helpers and interface implementations in one open class: enum lookups by numeric
 * code with fallbacks, JSON word parsing, billing log lines, a piecewise-linear curve mapping and
 * media codec setup. The instance methods answer calls from several interfaces: they rethrow a
 * datastore corruption error, log profile installer results, pick a default typeface and build a
 * started codec adapter. On the codec path, d calls createCodec, then configures and starts the
 * codec and wraps it, and it releases the codec if any step fails. Several open methods return
 * null or do nothing so that subclasses can override them.
 */
package helper
import d1.*

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Trace
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import app.course.ContentType
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.melritia.shiva.database.`DictionaryWordsConverter$toSection$type$1`
import com.melritia.shiva.model.content.Word
import java.io.IOException
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import app.course.ProfileType
import app.course.SkillType
import com.google.gson.Gson
import androidx.credentials.GetCredentialRequest
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.datastore.core.CorruptionException
import androidx.compose.ui.text.font.FontWeight

open class AppHelper :
    B2.b_2,
    J6.f_2,
    S2.i_2,
    W3.c_2,
    Wb.g_2,
    d1.u_2,
    k2.c_2 {
    companion object {
        /**
         * Shared mutable reference, null until something assigns it; nothing here synchronizes
         * access.
         */
        @JvmField
        var instance: AppHelper? = null

        @JvmStatic
        fun profileTypeFromCode(code: Int): ProfileType {
            // singleOrNull returns null both when no entry matches and when more than one does, so
            // an unknown or duplicated code falls back to SHIVA.
            return ProfileType.entries.singleOrNull { it.code == code } ?: ProfileType.SHIVA
        }

        @JvmStatic
        fun categoryFromCode(code: Int): SkillType {
            // Same lookup rule as above, with NONE as the fallback.
            return SkillType.entries.singleOrNull { it.code == code } ?: SkillType.NONE
        }

        @JvmStatic
        fun courseFromCode(code: Int): ContentType {
            return ContentType.entries.singleOrNull { it.code == code } ?: ContentType.COURSE
        }

        @JvmStatic
        fun parseWord(jsonContent: String): Word {
            // The Type read from this converter object is passed with the text to the Gson call,
            // and a new Gson is built on every call.
            val t = `DictionaryWordsConverter$toSection$type$1`().type
            return Gson().d<Word>(jsonContent, t)
        }

        @JvmStatic
        fun logBillingError(string: String?) {
            // Both billing loggers use the IabHelper tag, and a null message is printed as "null".
            Log.e("IabHelper", "In-app billing error: $string")
        }

        @JvmStatic
        fun logBillingWarning(string: String?) {
            Log.w("IabHelper", "In-app billing warning: $string")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(request: MediaCodecAdapter.Configuration): MediaCodec {
            val codecInfo = request.a_5 as MediaCodecInfo
            val traceSectionName = "createCodec:${codecInfo.a_5}"
            // The trace section is named after the codec, so each creation can be told apart in a
            // system trace.
            Trace.beginSection(traceSectionName)
            val codec = MediaCodec.createByCodecName(codecInfo.a_5)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun interpolate(value: Float, xInflectionPoints: FloatArray, yInflectionPoints: FloatArray): Float {
            // The curve works on the magnitude and puts the sign back at the end, so negative
            // inputs mirror positive ones: -2 maps to minus the result for 2. xInflectionPoints
            // must be sorted ascending for binarySearch, and yInflectionPoints must be at least as
            // long.
            val absValue = abs(value)
            val sign = sign(value)

            val insertionIndex = Arrays.binarySearch(xInflectionPoints, absValue)
            if (insertionIndex >= 0) {
                // we have been given an exact x value on the curve
                return sign * yInflectionPoints[insertionIndex]
            }

            // A miss returns -(insertion point) - 1, so i is the first point with a larger x and j
            // the one before it; with x = [1, 3] and a value of 2, the search returns -2, so i is
            // 1 and j is 0.
            val i = -insertionIndex - 1
            val j = i - 1

            // A value of 5 with x = [1, 3] and y = [2, 6] gives i = 2 and j = 1. The result is
            // then 6 / 3 * 5 = 10, a line through the origin and the last point rather than an
            // extension of the last segment.
            if (j >= xInflectionPoints.size - 1) {
                // we have been given an x value greater than the maximum x inflection point, and we
                // should apply linear scaling based on the final point
                val lastX = xInflectionPoints[xInflectionPoints.size - 1]
                val lastY = yInflectionPoints[xInflectionPoints.size - 1]

                if (lastX == 0f) {
                    // too many zeros would cause NaN output otherwise
                    return 0f
                }

                val multiplier = (lastY / lastX) * absValue
                return sign * multiplier
            }

            val leftX: Float
            val rightX: Float
            val leftY: Float
            val rightY: Float

            // Below the first point the segment starts at the origin: with a value of 0.5 the
            // proportion is 0.5, giving 0 + (2 - 0) * 0.5 = 1.
            if (j == -1) {
                leftX = 0f
                leftY = 0f
                rightX = xInflectionPoints[0]
                rightY = yInflectionPoints[0]
            } else {
                leftX = xInflectionPoints[j]
                leftY = yInflectionPoints[j]
                rightX = xInflectionPoints[i]
                rightY = yInflectionPoints[i]
            }

            // The proportion is clamped to [0, 1], and equal x values give 0 to avoid dividing by
            // zero. For a value of 2 between (1, 2) and (3, 6), it is 0.5, so the result is 2 + 4
            // * 0.5 = 4.
            val proportion = max(0f, min(1f, if (leftX == rightX) 0f else (absValue - leftX) / (rightX - leftX)))
            val newAbsValue = (leftY + (rightY - leftY) * proportion)

            return sign * newAbsValue
        }
    }

    /**
     * Suspends until the credential manager returns, and the result is typed as Any?.
     */
    open suspend fun getCredential(
        context: Context,
        request: GetCredentialRequest
    ): Any? = androidx.credentials.CredentialManager.create(context).getCredential(context, request)

    /**
     * Returns null or does nothing here; subclasses override it, as with the other sparse array
     * methods below.
     */
    open fun getActivitySparseArrays(activity: Activity): Array<SparseIntArray?>? {
        return null
    }

    open fun onActivity(activity: Activity) {
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun c(throwable: CorruptionException): Any? {
        // Rethrows the same exception, so the caller sees the corruption instead of a replacement
        // value.
        throw throwable
    }

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun b(r: com.google.firebase.components.ComponentContainer): Any? =
        AnalyticsConnectorRegistrar::class.java.getDeclaredMethod("lambda\$getComponents\$0", com.google.firebase.components.ComponentContainer::class.java).apply { isAccessible = true }.invoke(null, r)

    open fun getSparseArrays(): Array<SparseIntArray?>? {
        return null
    }

    open fun resetSparseArrays(): Array<SparseIntArray?>? {
        return null
    }

    override fun h(resultCode: Int, error: Any?) {
        // Codes missing from this table, such as 9, produce an empty message at debug level.
        val diagnosticCode: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log at error level, with the error cast to Throwable.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", diagnosticCode, error as Throwable?)
        } else {
            Log.d("ProfileInstaller", diagnosticCode)
        }
    }

    override fun n(requestedStyle: Int, requestedWeight: FontWeight): Typeface? {
        // Bold is chosen when requestedWeight compares at or above FontWeight.d, and italic only
        // when the style is 1.
        return if (requestedStyle == 0 && requestedWeight == FontWeight.h) {
            Typeface.DEFAULT
        } else {
            val weightExists = requestedWeight.a(FontWeight.d) >= 0
            val styleExists = requestedStyle == 1
            val style = when {
                styleExists && weightExists -> Typeface.BOLD_ITALIC
                weightExists -> Typeface.BOLD
                styleExists -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            Typeface.defaultFromStyle(style)
        }
    }

    @Throws(IOException::class)
    override fun d(request: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        // Declared outside the try so that both catch blocks can release a codec that was created
        // before the failure.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(request)
            val traceSectionName = "configureCodec"
            Trace.beginSection(traceSectionName)
            // flag 8 lets the codec be configured without an output surface on API 35+
            val flags =
                if (request.d == null && (request.a_5 as MediaCodecInfo).h_2 && Build.VERSION.SDK_INT >= 35) {
                    8
                } else {
                    0
                }
            codec.configure(request.b as MediaFormat?, request.d as Surface?, request.e as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // Wraps the started codec together with request.f.
            return S2.s_2(
                codec,
                request.f,
            )
        } catch (e: IOException) {
            // If createCodec itself threw, codec is still null and nothing is released; either way
            // the original exception is rethrown unchanged.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }
}
