/*
 * Bundles the phone number screen's state with its callbacks; invoking it forwards all nine to
 * stateContent in declaration order and drops changed.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import app.ui.model.PhoneNumberInputState

/**
 * uiState, timerIsOn and the resend countdown are passed as lambdas, so stateContent reads their
 * current values rather than a snapshot.
 */
class ScreenStateContent(
    val currentScreenState: PhoneNumberInputState,
    val onBackClick: () -> Unit,
    val onSubmit: () -> Unit,
    val uiState: () -> UiState,
    val timerIsOn: () -> Boolean,
    val timeRemainingToResendToken: () -> Int,
    val onChangeNumber: () -> Unit,
    val onResendClick: (Any?, Any?) -> Unit,
    val onEditClick: (Any?) -> Unit,
    changed: Int
) {
    @Composable
    operator fun invoke() {
        app.ui.components.ComposeComponents.stateContent(
            currentScreenState,
            onBackClick,
            onSubmit,
            uiState,
            timerIsOn,
            timeRemainingToResendToken,
            onChangeNumber,
            onResendClick,
            onEditClick
        )

    }
}
