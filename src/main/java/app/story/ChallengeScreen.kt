/*
 * Builds the story challenge screen. ChallengeScreen collects the view model's flows into State
 * objects and hands them to the scaffold's slot lambdas, which lead to ChallengeAnswerLayout and
 * ChallengeFeedback. ChallengeAnswerLayout fills a ContentBox with the feedback content, a
 * play-control slot and a result-actions slot. A second overload adapts callbacks that ignore the
 * button state or return a value. ChallengeFeedback shows the question caption and, after a
 * CORRECT or INCORRECT result, either the answers or a fixed string resource.
 */
package app.story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.audio.SoundPlayer
import app.parcel.QuestionType
import com.melritia.shiva.R
import progress.AnswerState
import progress.StoryAnswers
import app.sound.SoundViewModel
import app.text.annotate
import app.ui.common.AnswerLabel
import app.ui.common.AnswerText
import app.ui.common.CaptionText
import app.ui.common.ContentBox
import app.ui.dimens.DefaultDimens
import app.ui6.ComposableContent
import app.ui.layout.ScreenScaffold
import app.ui.screens.ComposableLambda
import app.ui.theme.LocalDimens
import app.theme.spacing
import app.ui.util.stringResource
import com.melritia.shiva.model.ModelButtonState
import com.melritia.shiva.model.content.StoryContent

/**
 * Passes feedbackContent, the play flag and the loading flag straight to ContentBox, and builds
 * the other two slots here from the remaining parameters.
 */
fun ChallengeAnswerLayout(
    showPlayButton: Boolean,
    showPlayLoading: Boolean,
    isLoading: Boolean,
    isSelected: Boolean,
    isEnabled: Boolean,
    isIncorrect: Boolean,
    onPlayClick: () -> Unit,
    answerState: (ModelButtonState) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    onClearAnswers: () -> Unit,
    feedbackContent: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    // ChallengeButtonsLambda receives its values in the order isEnabled, isSelected, onBackClick,
    // onNextClick, answerState, isIncorrect, onClearAnswers, and passes them on to ResultActions
    // in that order.
    return ContentBox(
        feedbackContent,
        showPlayButton,
        isLoading,
        ComposableLambda(
            1276719600,
            ComposableContent(
                showPlayLoading,
                onPlayClick,
                4
            ),
            composer = composer
        ),
        ComposableLambda(
            -587497231,
            ChallengeButtonsLambda(isEnabled,isSelected,onBackClick,onNextClick,answerState,isIncorrect,onClearAnswers),
            composer = composer
        ),
        composer = composer
    )
}


/**
 * ChallengeAnswerLayout as its restart lambda StoryScreenLambda (another version's) calls it: the answer callback takes
 * no button state, and the play and next callbacks return a value; each is passed on to the layout above.
 */
fun ChallengeAnswerLayout(
    showPlayButton: Boolean, showPlayLoading: Boolean, isLoading: Boolean, isSelected: Boolean, isEnabled: Boolean,
    isIncorrect: Boolean, onPlayClick: () -> Any?, onAnswer: () -> Any?, onNextClick: () -> Any?, onBackClick: () -> Unit,
    onClearAnswers: () -> Unit, feedbackContent: ComposableLambda, composer: Composer, changed: Int
): Unit = ChallengeAnswerLayout(
    showPlayButton, showPlayLoading, isLoading, isSelected, isEnabled, isIncorrect, { onPlayClick() }, { _: ModelButtonState -> onAnswer() },
    { onNextClick() }, onBackClick, onClearAnswers, feedbackContent, composer, changed
)

// Shows the question and, once the challenge is answered, the result for it.
@Composable
fun ChallengeFeedback(challenge: StoryContent.StoryChallenge, answerResult: StoryAnswers?, composer: Composer, changed: Int) {
    // Spacing comes from LocalDimens, falling back to DefaultDimens when none is provided, and the
    // same value serves as the gap between children and as the horizontal padding.
    val verticalArrangement = Arrangement.spacedBy((LocalDimens.current ?: DefaultDimens).spacing, Alignment.CenterVertically)
    val modifier = Modifier.fillMaxWidth().padding(horizontal = (LocalDimens.current ?: DefaultDimens).spacing)
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null result counts as not incorrect.
        val isIncorrect = answerResult?.answerState == AnswerState.INCORRECT
        val question = challenge.question
        // The caption is skipped when the question is empty or the literal "none".
        if (question != "" && challenge.question != "none") {
            CaptionText(
                text = challenge.question.annotate(),
                modifier = null,
                composer = composer,
                changed = 0,
                changed1 = 2
            )
        }
        val answerState = answerResult?.answerState
        // A NOT_ANSWERED result or no result shows only the caption.
        if (answerState == AnswerState.CORRECT || answerState == AnswerState.INCORRECT) {
            val questionType = challenge.question_type
            // For question types other than ALPHABET and SENTENCE, a wrong result first shows the
            // recorded wrong answer, or an empty label if none was recorded. Both right and wrong
            // results then show the challenge's correct answer, so an incorrect WORD challenge
            // shows two lines.
            if (questionType != QuestionType.ALPHABET && questionType != QuestionType.SENTENCE) {
                if (isIncorrect) {
                    val answer = answerResult?.incorrectAnswer
                    AnswerLabel(answer ?: "", composer, 0)
                }
                AnswerText(challenge.correct_answer, composer = composer, changed = 0)
            } else if (isIncorrect) {
                AnswerLabel(stringResource(R.string.answer_label_4dd, composer), composer, 0)
            } else {
                AnswerText(stringResource(R.string.answer_text_4dc, composer), composer = composer, changed = 0)
            }
        }
    }
}


/**
 * Gets StoryViewModel from Hilt and subscribes to its flows. The State objects themselves go to
 * the slot lambdas, so each slot reads the current values when it composes.
 */
@Composable
fun ChallengeScreen(
    navController: NavController,
    soundViewModel: SoundViewModel,
    composer: Composer,
    changed: Int,
) {
    val StoryViewModel: StoryViewModel = hiltViewModel()
    // uiState is collected, but the resulting State is not kept.
    StoryViewModel.uiState.collectAsState()
    val progress = StoryViewModel.progress.collectAsState(0.0F)
    val challenge = StoryViewModel.challenge.collectAsState(StoryContent.StoryChallenge())
    val holderState = StoryViewModel.challengeState.collectAsState(null)
    val isEnabled = StoryViewModel.answerEnabled.collectAsState(false)
    val isPlayLoading = StoryViewModel.isPlayLoading.collectAsState(false)
    // answers and isLoading exist only while a challenge holder is present; until then they are
    // null, so no answer buttons are composed and loading counts as false.
    val answers = holderState.value?.answers?.collectAsState(emptyList())
    val isLoading = holderState.value?.isLoading?.collectAsState(false)
    val answerResult = StoryViewModel.answerResult.collectAsState(null)
    // Only the top bar, content and feedback slots are filled; the remaining five slots are null.
    ScreenScaffold(
        0L,
        false,
        ComposableLambda(883140132, ChallengeTopBarLambda(navController, challenge, progress), composer = composer),
        ComposableLambda(
            -1301135805,
            ChallengeContentLambda(
                isLoading, StoryViewModel, navController, challenge, isPlayLoading,
                answerResult, isEnabled, soundViewModel, answers, holderState,
            ),
            composer = composer
        ),
        ComposableLambda(809555554, ChallengeFeedbackLambda(challenge, answerResult), composer = composer),
        null, null, null, null, null,
        composer, 28032, 995
    )
    // SoundPlayer is composed after the scaffold with the sound view model's player.
    SoundPlayer(soundViewModel.player, composer, 8)
}
