/*
 * Turns one map event into a camera move on the animation controller. It returns early when there
 * is no event or the screen size is still zero. Otherwise it takes a fixed 30% scale with a
 * centering offset, or a level's center position and zoom level, and passes them to the controller
 * with the current screen size. After the controller call returns, the initial, animate-to-level
 * and new-level-unlocked cases call onDismiss, but the user-left-level case does not.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.jaldatec.AnimationCompleteCallback
import app.content.toOffset
import arman.ui.MapEvent
import arman.ui.AnimateToLevel
import arman.ui.InitialAnimation
import arman.ui.NewLevelUnlocked
import arman.ui.UserLeftLevel
import app.quiz.engine.AnimationController
import app.ui.actions.SoundEffectLambda

suspend fun cameraFocusContinuation(
    mapEvent: MapEvent?,
    screenSizeState: Function0<IntSize>,
    cameraState: IntSize,
    mapController: AnimationController,
    onDismiss: AnimationCompleteCallback,
    onSoundEffect: SoundEffectLambda,
) {
    // A null event means there is nothing to animate, so the function returns before it reads the
    // screen size.
    val event = mapEvent ?: return
    val currentScreenSize = screenSizeState()

    // If the screen size is not yet known, stop.
    // On the next recomposition, once the size is known, this task will be re-triggered and proceed.
    if (currentScreenSize == IntSize.Zero) {
        return
    }

    when (event) {
        // Idle leaves the camera where it is and calls neither callback.
        MapEvent.Idle -> Unit
        is MapEvent.ReloadLevel -> {
            // Center the content, scaled down to 30%, on the screen
            val scaledContent = Offset(cameraState.width * 0.3f, cameraState.height * 0.3f)
            // This offset puts the middle of the scaled content at the middle of the screen. For
            // example, a 1080x1920 screen and 5000x5000 content give a scaled size of 1500x1500,
            // so the offset is (540, 960) minus (750, 750), which is (-210, 210).
            val maxOffset = Offset(currentScreenSize.width / 2.0f, currentScreenSize.height / 2.0f) - scaledContent / 2.0f
            mapController.scale.animateTo(0.3f)
            mapController.offset.animateTo(maxOffset)
        }
        is InitialAnimation -> {
            val level = event.startingLevel
            val focusPoint = level.center_position.toOffset()
            val zoom = level.zoom_level
            mapController.updateBusy(
                startPos = focusPoint,
                targetZoom = zoom,
                contentSize = currentScreenSize,
                duration = 3000
            )
            onDismiss.invoke()
        }
        is UserLeftLevel -> {
            val level = event.lastLevel
            val focusPoint = level.center_position.toOffset()
            val zoom = level.zoom_level
            // This uses animateOffset with no duration, and onDismiss is not called afterwards.
            mapController.animateOffset(
                startPos = focusPoint,
                targetZoom = zoom,
                contentSize = currentScreenSize
            )
        }
        is AnimateToLevel -> {
            val level = event.nextLevel
            mapController.updateBusy(
                startPos = level.center_position.toOffset(),
                targetZoom = level.zoom_level,
                contentSize = currentScreenSize,
                duration = 3000
            )
            onDismiss.invoke()
        }
        is NewLevelUnlocked -> {
            // The sound effect is invoked before the camera move is started.
            onSoundEffect.invoke()
            val level = event.nextLevel
            mapController.updateBusy(
                startPos = level.center_position.toOffset(),
                targetZoom = level.zoom_level,
                contentSize = currentScreenSize,
                duration = 3000
            )
            onDismiss.invoke()
        }
    }
}
