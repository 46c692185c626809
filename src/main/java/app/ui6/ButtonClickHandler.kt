/*
 * Chooses one of three callbacks for a button press from the two flags; id selects the behaviour
 * and fixes what onNextClick must hold: a () -> Unit for id 0, a FocusManager otherwise.
 */
package app.ui6

import androidx.compose.ui.focus.FocusManager

class ButtonClickHandler(
    val isNextAvailable: Boolean,
    val isSectionStart: Boolean,
    val onBackToSectionClick: () -> Unit,
    val onNextClick: Any?,
    val onCheckClick: () -> Unit,
    val id: Int
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                val onNext = onNextClick as () -> Unit
                // Order matters: the section-start case must be tested before plain availability.
                if (isNextAvailable && isSectionStart) {
                    onBackToSectionClick.invoke()
                } else if (isNextAvailable) {
                    onNext.invoke()
                } else {
                    onCheckClick.invoke()
                }
            }
            else -> {
                // In this variant the second argument is the focus manager
                val focusManager = onNextClick as FocusManager
                // Unlike id 0, next being available away from a section start does nothing here,
                // and going back also clears focus.
                if (isNextAvailable) {
                    if (isSectionStart) {
                        onBackToSectionClick.invoke()
                        focusManager.clearFocus()
                    }
                } else {
                    onCheckClick.invoke()
                }
            }
        }
    }
}
