// Bridges to androidx.compose.material.TextFieldDefaults (a: the object; b: textFieldColors with the colours the
// lowered callers pass: text, background, cursor, focused and unfocused indicator).
package W

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object j2_2 {
    /**
     * Exposes the TextFieldDefaults object itself as a static field for Java callers.
     */
    @JvmField val a: TextFieldDefaults = TextFieldDefaults

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        textColor: Long, backgroundColor: Long, cursorColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long,
        composer: Composer, changed: Int,
    ): TextFieldColors {
        // Only these five colours are set; every other textFieldColors slot keeps its default.
        // Each Long holds a packed colour's raw bits and is reinterpreted as ULong.
        val colors: @Composable () -> TextFieldColors = {
            TextFieldDefaults.textFieldColors(
                textColor = Color(textColor.toULong()), backgroundColor = Color(backgroundColor.toULong()),
                cursorColor = Color(cursorColor.toULong()), focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
                unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
            )
        }
        // Runs the composable lambda in the caller's composer with only bit 0 of changed and
        // returns the TextFieldColors it built.
        return (colors as (Composer, Int) -> TextFieldColors)(composer, changed and 1)
    }
}
