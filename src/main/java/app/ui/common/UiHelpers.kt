// The merged helper holder under the name app.ui.common callers import.
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.screen.restartable

typealias UiHelpers = app.ui.common2.UiHelpers

/** [content] centred in a box; a click calls onClick while [enabled]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CenteredBox(
    enabled: Boolean, onClick: () -> Unit, content: Function2<Composer, Int, Unit>,
    composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Box(Modifier.clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
            (content as @Composable () -> Unit)()
        }
    }
    (body as (Composer, Int) -> Unit)(composer, changed and 1)
}

/**
 * The lowered QuestionHeader as the story's QuestionTitleLambda calls it: title, description, icon, progress, colour
 * and the click (components.QuestionHeader).
 */
fun QuestionHeader(
    title: String, description: String, iconId: Int, progress: Float, color: Long, onClick: () -> Unit,
    composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = { components.QuestionHeader(title, description, iconId, progress, color, onClick) }
    (body as (Composer, Int) -> Unit)(composer, changed and 1)
}

/**
 * The answers' row as the story's StoryContentLambda calls it (changed mask, defaults, composer, content, modifier):
 * [content] (a FlowRow content) in a centred flow row across the width; [modifier] null is none.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CenteredBox(changed: Int, defaults: Int, composer: Composer, content: Any, modifier: Modifier?) {
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.FlowRow(
            (modifier ?: Modifier).fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        ) {
            // Kotlin's cast to a receiver function type takes a ComposableLambda for arity 2; call its 3-argument invoke.
            (content as? androidx.compose.runtime.internal.ComposableLambda)?.invoke(this, currentComposer, 0)
                ?: (content as @Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit)(this)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, changed and 1)
}

/**
 * A section: its header, its body unless [collapsed], then its footer (lowered form; its restart is the first commit's
 * app.ui6.CardSectionContent). The dark-mode flag is taken as its caller passes it; the tree names no use of it.
 */
@Suppress("UNCHECKED_CAST")
fun ExpandableSection(header: androidx.compose.runtime.internal.ComposableLambda, collapsed: Boolean, isDarkMode: Boolean,
                      body: androidx.compose.runtime.internal.ComposableLambda, footer: androidx.compose.runtime.internal.ComposableLambda,
                      composer: Composer, changed: Int) {
    restartable(composer, -305447161, changed and 1, app.ui6.CardSectionContent(header, collapsed, isDarkMode, body, footer, changed)) {
        androidx.compose.foundation.layout.Column {
            (header as @Composable () -> Unit)()
            if (!collapsed) (body as @Composable () -> Unit)()
            (footer as @Composable () -> Unit)()
        }
    }
}

/** The material theme over the given colours, typography and shapes (app.fonts.ResumeOnPairInvoke). */
@Composable
fun MaterialThemeWrapper(colors: androidx.compose.material.Colors, typography: app.ui4.Typography,
                         shapes: androidx.compose.material.Shapes, content: Any) =
    @Suppress("UNCHECKED_CAST") androidx.compose.material.MaterialTheme(colors, typography.material, shapes, content as @Composable () -> Unit)
