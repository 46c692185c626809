package app.util

import android.content.Context
import app.challenge.TimerState
import app.model.CourseItemType
import androidx.navigation.NavController
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.delay
import java.io.File

/** The downloaded file of [image] in the folder of [type], or null when it is not on disk. */
fun localImagePath(image: String, context: Context, type: CourseItemType): String? =
    image.getCourseItemFilePath(context, type).takeIf { File(it).exists() }

/** A required Bundle entry [key] is missing. */
fun missingKeyError(key: String): Nothing = throw IllegalArgumentException("No valid value was found for the key '$key'")

/** The value of a hexadecimal digit, or -1 when [c] is none. */
fun parseHexDigit(c: Char): Int = when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 10
    in 'A'..'F' -> c - 'A' + 10
    else -> -1
}

/** The text with its digits localized (as [localizeDigits]). */
@JvmName("toLocalizedDigitsOf")
fun toLocalizedDigits(text: String): String = localizeDigits(text)

fun String.toLocalizedDigits(): String = localizeDigits(this)

/** Ticks the milliseconds left until [timer]'s end once a second, ending with 0; nothing without a timer. */
suspend fun runTimer(timer: TimerState?, onTick: (Long) -> Unit) {
    if (timer == null) return
    while (true) {
        val left = timer.endTime - System.currentTimeMillis()
        onTick(maxOf(0L, left))
        if (left <= 0L) return
        delay(minOf(1000L, left))
    }
}

/** The result animation has played to its end: continue. */
fun onResultAnimationProgress(
    progress: Float, composition: LottieComposition?, onContinue: () -> Unit, onClose: () -> Unit, navigator: NavController,
) {
    if (composition != null && progress >= 1f) onContinue()
}
