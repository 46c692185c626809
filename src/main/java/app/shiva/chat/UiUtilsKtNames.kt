// The library members UiUtilsKt's copies of library code name by their R8 letters, as extensions in its own package:
// ConstraintLayout's frame placing (WidgetFrame: visibility r, left b, top c, translationZ m, isDefaultTransform e;
// placeWithLayer n) and measurable mapping (State.constraints c, the reference's view f0 and widget g0, the widget's
// companion X, the measurable's parentData y), Compose Dialog's private steps (the wrapper's dialog layout g, the
// layout's content state j, its create-on-attach flag n, its parent context d and ensureCompositionCreated d()), the
// effects of c0.b_2 with the lambda types the copies hold, CornerRadius' number format, and the app values the
// composables read under other names (dimensions as plain floats, the profile status' fields).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "UNUSED_PARAMETER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.shiva.chat

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.geometry.toStringAsFixed
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.constraintlayout.core.widgets.ConstraintWidget
import app.lesson.state.Dimensions
import app.norsario.models.CellLetter
import app.sync2.ProfileImageSnackBarStatus
import app.ui6.ComposeUiUtils
import app.ui6.SnackBarMessage
import app.work.privateField
import app.work.privateFieldValue
import app.work.privateMethod
import kotlinx.coroutines.CoroutineScope

// ConstraintLayout's frame placing
val WidgetFrame.r: Int get() = visibility
val WidgetFrame.b: Int get() = left
val WidgetFrame.c: Int get() = top
val WidgetFrame.m: Float get() = translationZ
fun WidgetFrame.e(): Boolean = isDefaultTransform

fun Placeable.PlacementScope.n(placeable: Placeable, x: Int, y: Int, zIndex: Float, layerBlock: (GraphicsLayerScope) -> Unit) =
    placeable.placeWithLayer(x, y, zIndex, layerBlock)

// ConstraintLayout's measurable mapping
fun androidx.constraintlayout.compose.State.c(key: Any?): ConstraintReference? = constraints(key)
var ConstraintReference.f0: Any?
    get() = view
    set(value) { view = value }
val ConstraintReference.g0: ConstraintWidget? get() = constraintWidget
var ConstraintWidget.X: Any?
    get() = companionWidget
    set(value) { companionWidget = value }
fun Measurable.y(): Any? = parentData

// Compose Dialog's private steps (DialogWrapper and DialogLayout are not public in the library's bytecode: the layout is
// seen as the AbstractComposeView it is, its private members reached by reflection on its class)
private val dialogLayoutClass: Class<*> get() = Class.forName("androidx.compose.ui.window.DialogLayout")
val p1.r_2.g: AbstractComposeView
    get() = dialog.privateFieldValue(Class.forName("androidx.compose.ui.window.DialogWrapper"), "dialogLayout")
val AbstractComposeView.j: MutableState<Any?> get() = privateFieldValue(dialogLayoutClass, "content\$delegate")
var AbstractComposeView.n: Boolean
    get() = privateFieldValue(dialogLayoutClass, "shouldCreateCompositionOnAttachedToWindow")
    set(value) = privateField(dialogLayoutClass, "shouldCreateCompositionOnAttachedToWindow").setBoolean(this, value)
val AbstractComposeView.d: CompositionContext? get() = privateFieldValue(AbstractComposeView::class.java, "parentContext")
fun AbstractComposeView.d() {
    privateMethod(AbstractComposeView::class.java, "ensureCompositionCreated").invoke(this)
}

// c0.b_2's effects with the lambda types the copies hold
fun c0.b_2.f(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) =
    c0.b_2.f(composer, block as suspend CoroutineScope.() -> Unit, key)
fun c0.b_2.c(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
    c0.b_2.c(key, effect as DisposableEffectScope.() -> DisposableEffectResult, composer)
fun c0.b_2.i(effect: () -> Any?, composer: Composer) = c0.b_2.i(effect as () -> Unit, composer)

// The letter cell's column (col)
val CellLetter.column: Int get() = col

// CornerRadius' number format (one decimal)
fun n1.a.s(value: Float): String = value.toStringAsFixed(1)

// The dimensions as the lowered composables read them (plain floats): spacing and the small paddings are the low
// general padding, the content padding the general one, the avatar box the large button.
val Dimensions.loadinRadius: Float get() = generalPaddingLow
val Dimensions.spacing: Float get() = generalPaddingLow
val Dimensions.contentPadding: Float get() = generalPadding
val Dimensions.boxSize: Float get() = largeButton

// The profile status under the names StatusMessage reads: shown is showMessage, the message's resId its title; the
// status keeps no duration, so it shows for the short one.
val ProfileImageSnackBarStatus.shown: Boolean get() = showMessage
val SnackBarMessage.resId: Int get() = resTitle
val ProfileImageSnackBarStatus.duration: SnackbarDuration get() = SnackbarDuration.Short

/**
 * Shows message in hostState's snackbar for duration (with actionLabel when given), once per message; the key and the
 * two masks of the lowered call leave the rest at its defaults.
 */
fun ComposeUiUtils.showSnackbar(
    message: String, duration: SnackbarDuration, hostState: SnackbarHostState, actionLabel: String?, slot: Any?, key: Long,
    composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        LaunchedEffect(message, key) { hostState.showSnackbar(message, actionLabel, duration) }
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
