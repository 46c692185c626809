// The lowered challenge pieces that another version's restart lambdas of this package call (ArrangeChallengeContent,
// SelectChallengeContent, SectionContent) and that exist nowhere, written from those callers and the files beside them:
// each registers its caller as its restart lambda.
package app.challenge.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.answer.AnswerButtonModel
import app.course.SectionKind
import app.screen.restartable
import buttons.ChallengeButton
import challenges.ArrangeChallenge
import challenges.ChallengeController
import challenges.SelectChallenge
import kotlinx.coroutines.flow.StateFlow

/** ChallengeButtonClick's name for picking a button of the arranged sentence: the challenge's selectAnswer. */
fun ArrangeChallenge.selectButton(button: ChallengeButton) = selectAnswer(button)

/** CourseDetailLayout's Check: the controller judges the answer given and submits it (ActionBase.start). */
fun ChallengeController.checkAnswer() = start()

/** The section's actions as SectionContent hands them to showSectionChallenges: its view model. */
typealias SectionActions = ChallengeViewModel

/** SectionContent's configuration argument: it keeps none of it, and nothing reads one. */
class SectionConfig

/** The challenge's buttons as a MutableState that follows [options] (the row's content lambdas take one). */
@Composable
private fun <T> buttonsOf(options: StateFlow<List<T>>): MutableState<List<T>> {
    val buttons = remember(options) { mutableStateOf(options.value) }
    LaunchedEffect(options) { options.collect { buttons.value = it } }
    return buttons
}

/**
 * The arranged sentence's buttons (ChallengeButtonFlowRow kind 0, showChoiceOptionsAlternate's kind 1: both
 * showChallengeButton, with another flag) in a flow row; a click selects the button and runs [onCheck]; [completed] hears whether the sentence is done.
 */
@OptIn(ExperimentalLayoutApi::class)
fun showChoiceOptions(viewModel: ChallengeViewModel, arrangeChallenge: ArrangeChallenge, onCheck: () -> Unit, completed: (Any?) -> Unit, composer: Composer, changed: Int) =
    restartable(composer, -1790542164, changed, ArrangeChallengeContent(viewModel, arrangeChallenge, onCheck, completed, changed, 0)) {
        arrangeRow(viewModel, arrangeChallenge, onCheck, completed, 0)
    }

fun showChoiceOptionsAlternate(viewModel: ChallengeViewModel, arrangeChallenge: ArrangeChallenge, onCheck: () -> Unit, completed: (Any?) -> Unit, composer: Composer, changed: Int) =
    restartable(composer, -1790542165, changed, ArrangeChallengeContent(viewModel, arrangeChallenge, onCheck, completed, changed, 1)) {
        arrangeRow(viewModel, arrangeChallenge, onCheck, completed, 1)
    }

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun arrangeRow(viewModel: ChallengeViewModel, arrangeChallenge: ArrangeChallenge, onCheck: () -> Unit, completed: (Any?) -> Unit, kind: Int) {
    completed(arrangeChallenge.completed.collectAsState().value)
    val buttons = buttonsOf(arrangeChallenge.optionsState)
    @Suppress("UNCHECKED_CAST")
    val row = ChallengeButtonFlowRow(buttons, viewModel, arrangeChallenge, onCheck, kind) as (FlowRowScope, Composer, Int) -> Unit
    FlowRow { row(this, currentComposer, 0) }
}

/**
 * The one-pick choice's buttons (showBooleanChoice full buttons, showBooleanChoiceAlternate labels) in a flow row
 * (ChallengeButtonFlowRowContent over the progress on show); a click selects the button and runs [onCheck];
 * [completed] hears whether a button is selected.
 */
fun showBooleanChoice(viewModel: ChallengeViewModel, selectChallenge: SelectChallenge, onCheck: () -> Unit, completed: (Any?) -> Unit, composer: Composer, changed: Int) =
    restartable(composer, -1790542166, changed, SelectChallengeContent(viewModel, selectChallenge, onCheck, completed, changed, 1)) {
        selectRow(viewModel, selectChallenge, onCheck, completed, 0)
    }

fun showBooleanChoiceAlternate(viewModel: ChallengeViewModel, selectChallenge: SelectChallenge, onCheck: () -> Unit, completed: (Any?) -> Unit, composer: Composer, changed: Int) =
    restartable(composer, -1790542167, changed, SelectChallengeContent(viewModel, selectChallenge, onCheck, completed, changed, 0)) {
        selectRow(viewModel, selectChallenge, onCheck, completed, 1)
    }

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun selectRow(viewModel: ChallengeViewModel, selectChallenge: SelectChallenge, onCheck: () -> Unit, completed: (Any?) -> Unit, mode: Int) {
    completed(selectChallenge.hasSelection.collectAsState().value)
    val buttons: MutableState<List<AnswerButtonModel>> = buttonsOf(selectChallenge.optionsState)
    val row = ChallengeButtonFlowRowContent(buttons, viewModel.uiState.value.courseProgress, selectChallenge, onCheck, mode)
    FlowRow { row(this) }
}

/** showSectionChallenges in lowered form, as SectionContent restarts it: the section's challenges screen. */
fun showSectionChallenges(
    section: SectionKind, navController: NavController, title: String, onBackToSectionClick: () -> Unit, onSectionClick: () -> Unit,
    actions: SectionActions, composer: Composer, changed: Int, defaults: Int,
) = restartable(composer, -1790542168, changed,
    SectionContent(section, navController, title, onBackToSectionClick, onSectionClick, actions, SectionConfig(), changed, defaults)) {
    showSectionChallenges(section, navController, title, onBackToSectionClick, onSectionClick, actions)
}
