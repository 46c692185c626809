@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dictation

import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions
import app.provider.FlowUtils
import app.screen.lowered
import app.ui6.ComposableHelpers
import w0.a_5

// Names ChallengeContentLambda reads that the built theme objects lack, in their plainest form.

/** The current (material3) text styles. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun FlowUtils.currentTypography(composer: Composer): androidx.compose.material3.Typography =
    composer.consume(androidx.compose.material3.LocalTypography)

/** The answer field's container colours: accent (dark theme) and regular. */
class CurrentColors(val accent: Long, val regular: Long)

fun FlowUtils.currentColors(composer: Composer): CurrentColors =
    theme.ThemeValues.colors(composer).let { CurrentColors(it.secondary.a_5, it.surface.a_5) }

val Colors.challengeText get() = onSurface

val Dimensions.horizontalPadding: Float get() = generalPadding
val Dimensions.buttonHeight: Float get() = button
val Dimensions.iconSize: Float get() = 24f

/** A text field (lowered form): its label, the value, the placeholder; an edit runs onValueChange. */
fun ComposableHelpers.renderTextField(
    labelRes: Int, modifier: Modifier, readOnly: Boolean, b2: Boolean, value: Long?, f: Float, b3: Boolean, i1: Int,
    maxLines: Int, textColor: Long, containerColor: Long, i2: Int, placeholder: String, onValueChange: (String) -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = lowered(composer, 0) {
    TextField(
        value?.toString() ?: "", onValueChange, modifier, readOnly = readOnly,
        label = { Text(stringResource(labelRes)) }, placeholder = { Text(placeholder) }, maxLines = maxLines,
    )
}

/** A tick of the given size (lowered form). */
fun ChallengeTick(size: Float, modifier: Modifier, composer: Composer, changed: Int) = lowered(composer, 0) {
    Icon(Icons.Filled.Check, null, modifier.size(size.dp))
}

/** The correct answer's text (lowered form). */
fun CorrectAnswerText(changed: Int, composer: Composer, text: String, modifier: Modifier) = lowered(composer, 0) {
    Text(text, modifier)
}
