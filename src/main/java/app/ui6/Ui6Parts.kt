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
