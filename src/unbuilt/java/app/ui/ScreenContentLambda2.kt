/*
 * Replays one of three screen-level composable calls from seven untyped fields, choosing the
 * target by kind. The constructor is public, so nothing ties kind to the field types, and a wrong
 * pairing fails only at the casts inside invoke. Each branch casts the fields in its own order and
 * forwards them. Only the map branch reads an invocation argument.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import app.avatar.ActionInvoker
import app.jaldatec.AnimationCompleteCallback
import app.chat.ChatScreen
import app.dictation.ClickHandlerLambda
import app.content.AppColors
import app.shiva.navigation.LambdaDispatcher
import arman.ui.MapEvent
import arman.ui.MapUiState
import app.quiz.engine.AnimationController
import app.ui.actions.ContentCallback
import app.ui.actions.SoundEffectLambda
import app.ui6.renderActionCard
import app.util.Utils

/**
 * Restart lambda shared by [drawMapContent], [renderActionCard] and [ChatScreen].
 * [kind] selects which of them is called again.
 */
class ScreenContentLambda2(
    val owner: Any?,
    val uiState: Function0<*>?,
    val screenSize: Function0<*>?,
    val cameraState: Function<*>?,
    val onDismiss: Function0<*>?,
    val mapState: Any?,
    val bounds: Function<*>?,
    changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // In the map branch, owner holds the controller, cameraState holds the completion
                // callback, and the onDismiss field holds the sound-effect lambda that
                // drawMapContent receives as onDismiss.
                val controller = owner as AnimationController
                val animatedCameraState = cameraState as AnimationCompleteCallback
                val screenSizeState = onDismiss as SoundEffectLambda
                val context = mapState as MapEvent?
                val param = bounds as ComposableLambda
                // p2 must be a boxed Int here, and p1 is ignored.
                val changed = p2 as Int

                // Receives the changed value together with both state lambdas and their names
                // before those lambdas are cast and passed on.
                Utils.requireCallbacks(changed, uiState, "\$uiState", screenSize, "\$screenSize")
                // The uiState and screenSize casts do not check the result type, so a wrong type
                // shows up only when drawMapContent calls them.
                drawMapContent(
                    mapController = controller,
                    uiState = uiState as Function0<MapUiState>,
                    screenSize = screenSize as Function0<IntSize>,
                    animatedCameraState = animatedCameraState,
                    onDismiss = screenSizeState,
                    context = context,
                    param = param
                )
            }
            1 -> {
                val modifier = owner as Modifier
                val courseFinished = uiState as Function0<*>
                val courseTitle = screenSize as Function0<*>
                val courseSectionProgressState = cameraState as Function0<*>
                val showResetDialog = onDismiss as Function0<*>
                val soundEffect = mapState as SoundEffectLambda
                val extractState = bounds as Function0<*>
                // The arguments are passed in field order: owner, uiState, screenSize,
                // cameraState, onDismiss, mapState, bounds.
                renderActionCard(
                    modifier,
                    courseFinished,
                    courseTitle,
                    courseSectionProgressState,
                    showResetDialog,
                    soundEffect,
                    extractState
                )
            }
            else -> {
                // Any kind other than 0 and 1 lands here, so an unexpected kind is treated as the
                // chat screen.
                val colors = owner as AppColors
                val uiState = uiState as Function0<*>
                val content = screenSize as ContentCallback
                val rateLimit = cameraState as LambdaDispatcher
                val nav = onDismiss as ClickHandlerLambda
                val context = mapState as ActionInvoker
                val scope = bounds as ContentCallback
                ChatScreen(colors, uiState, content, rateLimit, nav, context, scope)
            }
        }
    }
}
