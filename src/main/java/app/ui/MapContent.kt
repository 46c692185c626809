package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntSize
import app.jaldatec.AnimationCompleteCallback
import arman.ui.MapEvent
import arman.ui.MapUiState
import app.quiz.engine.AnimationController
import app.ui.actions.SoundEffectLambda

/**
 * Shows the map for the current season and runs the camera animation for each map event.
 * Nothing is shown until both the season and its tile cache are available.
 *
 * @param context The current map event that triggers animations.
 * @param animatedCameraState Called when an animation started here has finished.
 * @param param Content that receives the tile provider.
 */
@Composable
fun drawMapContent(
    mapController: AnimationController,
    uiState: Function0<MapUiState>,
    screenSize: Function0<IntSize>,
    animatedCameraState: AnimationCompleteCallback,
    onDismiss: SoundEffectLambda,
    context: MapEvent?,
    param: ComposableLambda
) {
    // Size of the whole map content
    val initialCameraState = IntSize(5000, 5000)
    // uiState is read twice, once for each field.
    val currentSeason = uiState().currentSeason
    val tileCache = uiState().tileCache

    // If either value is null, nothing is drawn and no animation effect is launched.
    if (currentSeason != null && tileCache != null) {
        // Keyed on tileCache, so the provider is rebuilt whenever the UI state supplies a new
        // tile cache.
        val tileSourceProvider = remember(tileCache) { tileCache::buildAssetPath }

        // Keyed on the event and the screen size. A new event or a size change cancels the running
        // animation and starts it again, which also retries after a zero size.
        LaunchedEffect(context, screenSize()) {
            cameraFocusContinuation(
                mapEvent = context,
                screenSizeState = screenSize,
                cameraState = initialCameraState, // Pass a fixed initial value
                mapController = mapController,
                onDismiss = animatedCameraState,
                onSoundEffect = onDismiss
            )
        }

        param.invoke(tileSourceProvider, currentComposer, 54)
    }
}
