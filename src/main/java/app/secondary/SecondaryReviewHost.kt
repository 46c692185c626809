// Written from its one caller, app.review.SnackBarHostLambda (other variants): the review screen's snackbar host, lowered.
package app.secondary

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.review.LevelObserverJob
import app.review.SnackBarHostLambda
import app.screen.restartable

fun SecondaryReviewHost(hostHandler: LevelObserverJob, state: SnackbarHostState, composer: Composer, changed: Int) =
    restartable(composer, 0x5e1f0a02, changed, SnackBarHostLambda(hostHandler, state, changed, 1)) { SnackbarHost(state) }
