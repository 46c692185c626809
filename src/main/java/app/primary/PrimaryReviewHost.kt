// Written from its one caller, app.review.SnackBarHostLambda (variant 0): the review screen's snackbar host, lowered.
package app.primary

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.review.LevelObserverJob
import app.review.SnackBarHostLambda
import app.screen.restartable

fun PrimaryReviewHost(hostHandler: LevelObserverJob, state: SnackbarHostState, composer: Composer, changed: Int) =
    restartable(composer, 0x5e1f0a01, changed, SnackBarHostLambda(hostHandler, state, changed, 0)) { SnackbarHost(state) }
