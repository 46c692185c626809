package app.download

import app.challenge.ui.ChallengeViewModel
import app.screens.DashboardContainerState
import uistate.ChallengeUiState

// Names app.download.UiActionLambda reads on existing classes.

/** Kind 8: the challenge view model's state. */
val ChallengeViewModel.state get() = uiState

/** Kind 8: the challenge's speech session (a speech challenge's action, released on leaving); the state holds none. */
val ChallengeUiState.speechSession: app.challenge.ActionBase? get() = null

/** Kind 19: the coupon popup shown clears the dashboard's coupon check (its open-coupon-popup flag). */
fun DashboardContainerState.copy(shouldCheckCookie: Boolean) = copy(openCupponPopUp = shouldCheckCookie)

/** Kind 19: the coupon popup shown (the dashboard's started flag, which stops the coupon flow from opening it again). */
var app.screens.DashboardViewModel.couponPopupShown: Boolean
    get() = hasStarted
    set(value) {
        hasStarted = value
    }

/** Kind 22: the dashboard's state, its contact info and the Telegram channel there (the link the channel button opens). */
val app.screens.DashboardViewModel.state get() = uiState

val DashboardContainerState.contact get() = dashboardContainer

val app.screens.DashboardContainerInfo.telegram get() = telegramChannel
