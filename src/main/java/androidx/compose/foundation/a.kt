// Bridges to androidx.compose.foundation BackgroundKt (background) and ClickableKt (clickable).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background$default(brush, shape, alpha): mask bit 2 leaves shape at RectangleShape (alpha is always the default 1). */
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0) RectangleShape else shape!!)

    /** clickable$default(enabled, onClickLabel, role, interactionSource, onClick): mask bit 1 leaves enabled true, bit 2 the label null. */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, onClick = onClick)

    /** The same with the click handler typed as the lowered callers hold it (gc.a?). */
    @JvmName("eNullable") @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>?, mask: Int): Modifier =
        e(modifier, enabled, onClickLabel, { onClick?.invoke(); Unit }, mask)
}
