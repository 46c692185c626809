/*
 * Composable content lambda that draws the challenge action area for a modifier supplied at call
 * time. It remembers two click handlers across recompositions and rebuilds each one only when the
 * values it depends on change. It then hands both handlers, with its captured state, to
 * showChallengeActions.
 */
package app.challenge.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import challenges.ChallengeController
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail
import handlers.ClickHandler
import app.challenge.ui.ChallengeViewModel
import reset.ResetState

class CourseDetailLayout(
    val challengeController: ChallengeController,
    val viewModel: ChallengeViewModel,
    val isChecked: Boolean,
    val onNextClick: Function0<Unit>,
    val onBackToSectionClick: Function0<Unit>,
    val onChallengeReset: Function1<Challenge, Unit>,
    val state: ResetState,
    val courseDetail: CourseDetail,
    val isLoading: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(modifierArg: Any?, composerArg: Any?, changedArg: Any?) {
        val modifier = modifierArg as Modifier
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        // Work out whether the modifier changed when the caller left it open.
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.changed(modifier)) 4 else 2)
        }
        // With 18 the masked value matches, so the group is skipped if the composer allows it;
        // with 20 the masked value is 16 and the content is drawn again.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remember the check-answer reference for the current controller.
            composer.startReplaceableGroup(1131335626)
            val controller = challengeController
            val controllerChanged = composer.changed(controller)
            var checkAnswer = composer.rememberedValue()
            if (controllerChanged || checkAnswer === Composer.Empty) {
                // A bound reference to checkAnswer on the current controller becomes the check
                // callback, so a new controller yields a new reference.
                val reference = controller::checkAnswer
                composer.updateRememberedValue(reference)
                checkAnswer = reference
            }
            val onCheckClick = checkAnswer as Function0<Unit>
            composer.endReplaceableGroup()

            // Remember the reset handler for the current callback and state.
            composer.startReplaceableGroup(1131341603)
            val resetChanged = composer.changed(onChallengeReset) or composer.changed(state)
            var onResetClick = composer.rememberedValue()
            if (resetChanged || onResetClick === Composer.Empty) {
                // A new ClickHandler built with 6 and both dependencies replaces the stored one
                // when either dependency changed or the slot was empty.
                onResetClick = ClickHandler(6, onChallengeReset, state)
                composer.updateRememberedValue(onResetClick)
            }
            val onReset = onResetClick as Function0<Unit>
            composer.endReplaceableGroup()

            // Only the modifier bits of changed are forwarded, combined with a fixed value.
            showChallengeActions(
                modifier, viewModel, isChecked, onCheckClick, onNextClick,
                onBackToSectionClick, onReset, courseDetail, isLoading, composer,
                (changed and 0xe) or 0x1000040,
            )
        }
    }
}
