package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.lowered

// Missing from the tree, written from app.ui.compose2.ComposableLambda (another build's scenes): a header's count badge, a screen
// scaffold (top bar, content, bottom content over a background) and a titled section (lowered, $default masks).

@Suppress("UNCHECKED_CAST")
@Composable
private fun Slot(content: Any?) {
    (content as? (Composer, Int) -> Any?)?.invoke(currentComposer, 0)
}

object HeaderBadges {
    /** The icon (a raw animation, played once) and the count in a badge; a click runs [onNavigate]. The click state callback and the flag/size are not read. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun countBadge(
        iconRes: Int, count: String, onClick: Any?, textColor: Long, badgeColor: Long, p5: Boolean, p6: Float, onNavigate: Function0<*>?,
        composer: Composer, changed: Int, defaults: Int
    ) = lowered(composer, changed) {
        Row(Modifier.clickable { onNavigate?.invoke() }, verticalAlignment = Alignment.CenterVertically) {
            com.airbnb.lottie.compose.LottieAnimation(
                com.airbnb.lottie.compose.rememberLottieComposition(com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(iconRes)).value, Modifier.size(24.dp))
            Box(Modifier.background(Color(badgeColor.toULong()), CircleShape).padding(horizontal = 4.dp)) {
                Text(count, color = Color(textColor.toULong()))
            }
        }
    }
}

object ScaffoldComponents {
    /** The top bar, the content (taking the rest of the height) and the bottom content, over [background]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun screenScaffold(
        background: Long, p1: Boolean, topBar: Any?, content: Any?, bottomBar: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) = lowered(composer, changed) {
        Column(Modifier.fillMaxSize().background(Color(background.toULong()))) {
            Slot(topBar)
            Box(Modifier.fillMaxWidth().weight(1f)) { Slot(content) }
            Slot(bottomBar)
        }
    }
}

object SectionComponents {
    @JvmStatic
    fun section(titleRes: Int, content: Any?, composer: Composer, changed: Int) = lowered(composer, changed) {
        Column {
            Text(stringResource(titleRes))
            Slot(content)
        }
    }
}

/** A snackbar's look; the scenes name only the alert one. */
enum class SnackbarStyle { ALERT }
