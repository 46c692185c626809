// Bridges for the merged class androidx.compose.ui.layout.a: LayoutIdKt (c layoutId, a the measurable's id) and
// OnGloballyPositionedModifierKt (d onGloballyPositioned).
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic fun a(measurable: Measurable): Any? = measurable.layoutId

    @JvmStatic fun d(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
}
