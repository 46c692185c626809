/*
 * Reads the challenge screen's State holders at composition and passes their current values into
 * ChallengeAnswerLayout, together with callbacks bound to the view model and nav controller. The
 * answer row built by EditCommand goes into the layout's first content slot. The same State
 * objects reach EditCommand, so it reads their latest values when it composes.
 */
package app.story

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.actions.ActionLambda
import app.answer.AnswerButtonModel
import app.challenge.StoryChallengeHolder
import app.parcel.QuestionType
import progress.AnswerState
import progress.StoryAnswers
import app.sound.SoundViewModel
import app.ui.screens.ComposableLambda
import com.melritia.shiva.model.content.StoryContent
import kotlin.jvm.functions.Function2

// Content of the challenge screen: the answer layout with its result actions.
class ChallengeContentLambda(
    val loading: State<Boolean>?,
    val viewModel: StoryViewModel,
    val navController: NavController,
    val challenge: State<StoryContent.StoryChallenge>,
    val playLoading: State<Boolean>,
    val answerResult: State<StoryAnswers?>,
    val enabled: State<Boolean>,
    val soundViewModel: SoundViewModel,
    val answers: State<List<AnswerButtonModel>>?,
    val holderState: State<StoryChallengeHolder?>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        val questionType = challenge.value.question_type
        // Only SENTENCE and STORY questions get the play button; an ALPHABET or WORD challenge
        // gives false.
        val showPlayButton = questionType == QuestionType.SENTENCE || questionType == QuestionType.STORY
        // The fourth argument is true only for a CORRECT or INCORRECT result; a null result passes
        // null into let and gives false. The loading flag is false when the holder has no loading
        // state yet. ActionLambda of kind 12 fills the answer-state callback slot. The back lambda
        // pops the nav stack, and the clear lambda calls clearAnswers.
        ChallengeAnswerLayout(
            showPlayButton,
            playLoading.value,
            loading?.value == true,
            answerResult.value?.answerState.let { it == AnswerState.CORRECT || it == AnswerState.INCORRECT },
            enabled.value,
            answerResult.value?.answerState == AnswerState.INCORRECT,
            { viewModel.onPlayClick() },
            ActionLambda(12, viewModel, soundViewModel),
            { viewModel.onNextClick() },
            { navController.popBackStack() },
            { viewModel.clearAnswers() },
            ComposableLambda(-19564966, EditCommand(answers, challenge, answerResult, holderState), composer = composer),
            composer,
            0,
        )
    }
}
