package app.ui6

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.fonts.ProvideDirection
import app.shiva.core.relaunchJob
import java.io.File
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import net.lingala.zip4j.ZipFile
import app.screen.restartable

/** Shared lowered text helpers its callers reach as statics. */
object ComposeHelpers {
    /** The string resource as a plain text. */
    @JvmStatic fun showStringLabel(resId: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(stringResource(resId)) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The text in the given style, laid out in the given direction ("ltr", else right to left). */
    @JvmStatic fun directionalText(
        text: String, direction: String, style: TextStyle, modifier: Modifier, composer: Composer, changed: Int
    ) {
        val content: @Composable () -> Unit = { ProvideDirection(direction) { Text(text, modifier, style = style) } }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A setup card: the title in the theme's subtitle style over the subtitle in its body style. */
    @JvmStatic fun showSetupCard(modifier: Modifier, title: String, subtitle: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(modifier) {
                Text(title, style = androidx.compose.material.MaterialTheme.typography.subtitle1)
                Text(subtitle, style = androidx.compose.material.MaterialTheme.typography.body2)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * The number index + 1 as an icon-sized mark: in the primary colour when selected, dimmed when not enabled (lowered form;
     * its restart is the first commit's ContentLambda). The caller's default mask has no slot left to default.
     */
    @JvmStatic fun renderIconButton(index: Int, enabled: Boolean, selected: Boolean, composer: Composer, changed: Int, default: Int) {
        restartable(composer, 1276374322, changed and 1, ContentLambda(index, enabled, selected, changed, default)) {
            val colors = androidx.compose.material.MaterialTheme.colors
            Text((index + 1).toString(), color = if (!enabled) colors.onSurface.copy(alpha = 0.38f) else if (selected) colors.primary else colors.onSurface)
        }
    }

    /** The zip archive at the path, or null when no file is there. */
    @JvmStatic fun existingFileOrNull(path: String?): ZipFile? = path?.let { File(it) }?.takeIf { it.isFile }?.let { ZipFile(it) }

    /** Runs block as the job held in job, cancelling the one it held. */
    suspend fun withResetJob(block: suspend (CoroutineScope) -> Unit, job: KMutableProperty0<Job?>) = relaunchJob(job) { block(this) }
}
