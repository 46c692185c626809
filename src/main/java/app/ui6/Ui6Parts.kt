// Names of app.ui6 that the first commit's app.ui6 lambdas call and that exist nowhere in the tree, written from those callers.
package app.ui6

/** Which paddings the player controls take (read by MotionLayoutContent; carried by PlaybackControlsContent). */
data class ControlsOptions(val hasTranslatePadding: Boolean, val hasSoundsPadding: Boolean)

/** The style ComposeComponents.toggleIconButton is given (ConstrainAlignLambda carries it; nothing reads a field of it). */
class IconButtonStyle

/** What ComposableHelpers.renderScaffold and CalendarUtilsKt.ScreenScaffold are given beside their slots (nothing reads a field of them). */
class ScaffoldConfig
class ScaffoldOptions
class ScaffoldStateHolder

/** The change callback ConstraintLayoutContent3 remembers for its switch: kind 0 hands the new state to [content]. */
class ConstraintLayoutRefLambda(private val kind: Int, private val content: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = content(value)
}

/** The composables ConstraintLayoutContent3 calls by this holder's name. */
object LayoutComposables {
    /** A switch on [modifier], on while [checked]; a toggle hands the new state to [onCheckedChange] (lowered). */
    @JvmStatic fun ProvideLtr(
        checked: Boolean, modifier: androidx.compose.ui.Modifier, value: Float, onCheckedChange: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.screen.lowered(composer, changed and 1) { androidx.compose.material.Switch(checked, { onCheckedChange(it) }, modifier) }
}

/** The icon's constrain block in ConstraintLayoutContent2 (the horizontal chain places it across): centred in the parent's height. */
class ConstraintAlignment private constructor() : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) = scope.centerVerticallyTo(scope.parent)

    companion object {
        @JvmField val INSTANCE = ConstraintAlignment()
    }
}

/** The icon's constrain block in ConstrainedTextLambda: at the parent's start, centred in its height. */
object IconConstraints {
    val block: (androidx.constraintlayout.compose.ConstrainScope) -> Unit = {
        it.start.linkTo(it.parent.start)
        it.centerVerticallyTo(it.parent)
    }
}

/** The dialog's own action ModeDialogContent runs in the ONLINE mode (its callers supply it). */
interface LaunchStateAction : () -> Unit
