package app.ui6

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import kotlin.math.roundToInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.room.util.TableInfo
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.sqlite.SQLiteConnection
import java.io.InputStream

object LottieComposeHelpers {
    @JvmStatic
    fun readTableSchema(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)

    /** R8 outline of kotlin.io readBytes: the whole stream. */
    @JvmStatic
    fun readAllBytes(input: InputStream): ByteArray = input.readBytes()

    /**
     * The Lottie animation of the raw resource (lowered form): it plays iterations times (forever when not given or 0),
     * text is its content description, and it answers clicks and long clicks when enabled. properties (typed as an
     * unrelated holder by its callers) is not read.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun LottieAnimation(
        rawRes: Int?, modifier: Modifier?, iterations: Int, properties: Any?, text: String?, enabled: Boolean,
        onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer, changed: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes ?: 0))
            var drawModifier = if (mask and 2 == 0 && modifier != null) modifier else Modifier
            if (mask and 16 == 0 && text != null) drawModifier = drawModifier.semantics { contentDescription = text }
            if (mask and 32 == 0 && enabled && (onClick != null || onLongClick != null)) {
                drawModifier = drawModifier.combinedClickable(onLongClick = onLongClick, onClick = onClick ?: {})
            }
            LottieAnimation(
                composition.value, drawModifier,
                iterations = if (mask and 4 == 0 && iterations > 0) iterations else LottieConstants.IterateForever
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
    /**
     * An onboarding page's picture (a drawable resource; the tree's pages carry pictures, no animations), in modifier
     * (app.speech.setup.OnboardingBoxContent; lowered form, LottieAnimation's arguments).
     */
    @JvmStatic fun PageAnimation(
        res: Int, modifier: Modifier?, iterations: Int, properties: Any?, text: String?, enabled: Boolean,
        onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer, changed: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = { androidx.compose.foundation.Image(painterResource(res), text, modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A percentage's progress as a bar (app.media.TermItemContent; lowered form). */
    @JvmStatic fun ProgressAnimation(percent: Int, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") f: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { androidx.compose.material.LinearProgressIndicator(percent / 100f, modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The icon (a drawable resource) centred over the progress as a whole percentage, in modifier (lowered form). */
    @JvmStatic fun CenteredIconWithText(iconRes: Int, modifier: Modifier, progress: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(modifier, contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(painterResource(iconRes), null)
                    Text("${(progress * 100).roundToInt()}%")
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The Lottie animation of the raw resource held at progress (0..1), in modifier (lowered form). */
    @JvmStatic fun LottieIconAnimation(rawRes: Int, modifier: Modifier, progress: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
            LottieAnimation(composition.value, { progress }, modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * The Lottie animation of the raw resource drawn at the given alpha, playing iterations times (forever when 0),
     * answering clicks when enabled (lowered form).
     */
    @JvmStatic fun LottieAnimationWithAlpha(
        rawRes: Int, modifier: Modifier, enabled: Boolean, iterations: Int, alpha: Float, onClick: () -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
            LottieAnimation(
                composition.value, modifier.alpha(alpha).clickable(enabled, onClick = onClick),
                iterations = if (iterations > 0) iterations else LottieConstants.IterateForever
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * The Lottie animation of the raw resource (size dp) over the label (lowered form): a click, when enabled,
     * hands the resource to onClick; with a duration, action runs once the animation has played durationMillis
     * after delayMillis.
     */
    @JvmStatic fun LottieWithLabel(
        rawRes: Int, label: String, onClick: (Int) -> Unit, durationMillis: Long, delayMillis: Long, enabled: Boolean,
        size: Float, action: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            if (durationMillis > 0) LaunchedEffect(rawRes) { delay(delayMillis + durationMillis); action() }
            Column(Modifier.clickable(enabled) { onClick(rawRes) }, horizontalAlignment = Alignment.CenterHorizontally) {
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
                LottieAnimation(composition.value, if (size > 0) Modifier.size(size.dp) else Modifier)
                Text(label)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
