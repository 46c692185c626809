package design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.fonts.AppColors
import app.screen.lowered

// Missing from the tree, written from app.ui.compose2.ComposableLambda (another build's scenes): the theme's colours and text styles
// as these scenes read them (accent = the secondary colour, muted = the muted text colour, the cursor = the primary
// colour; body and input text = body1), and the caption, primary and toggle buttons (lowered, $default masks).
object ComposeHelpers {
    class ColorScheme(private val colors: Colors) {
        fun accent(): Long = colors.secondary.value.toLong()
        fun muted(): Long = AppColors.mutedText.value.toLong()
        fun surface(): Long = colors.surface.value.toLong()
        fun cursor(): Long = colors.primary.value.toLong()
    }

    class TextStyles(val bodyStyle: TextStyle, val inputStyle: TextStyle)

    @JvmStatic fun colorScheme(composer: Composer): ColorScheme = ColorScheme(H2.h.O(composer))

    @JvmStatic fun typography(composer: Composer): TextStyles = H2.h.T(composer).let { TextStyles(it.body1, it.body1) }

    /** A caption text in [color]; a click runs [onClick] when it is a function. The flags and size the caller leaves at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun caption(text: String, modifier: Modifier?, color: Long, p3: Boolean, p4: Boolean, p5: Float, onClick: Any?, composer: Composer, changed: Int, defaults: Int) =
        lowered(composer, changed) {
            Text(text, (modifier ?: Modifier).clickable(enabled = onClick is Function0<*>) { (onClick as Function0<*>)() }, color = Color(color.toULong()))
        }

    /** A filled button with [text] that runs [onClick]. The sizes and flag the caller leaves at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun primaryButton(text: String, modifier: Modifier?, p2: Float, p3: Any?, p4: Float, p5: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        lowered(composer, changed) { Button(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text(text) } }

    /** A toggle option's button in its background and content colours; a click runs [onClick]. The other parameters are left at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun toggleButton(
        label: String, onClick: Any?, modifier: Modifier?, background: Long, p4: Any?, p5: Any?, p6: Boolean, p7: Boolean, p8: Any?, p9: Boolean,
        p10: Float, p11: Float, contentColor: Long, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = lowered(composer, changed) {
        Button(
            onClick = { (onClick as Function0<*>)() }, modifier = modifier ?: Modifier,
            colors = ButtonDefaults.buttonColors(containerColor = Color(background.toULong()), contentColor = Color(contentColor.toULong()))
        ) { Text(label, Modifier.padding()) }
    }
}
