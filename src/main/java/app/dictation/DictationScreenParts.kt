package app.dictation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.R
import app.parcel.ChallengeType
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.course.Dictation
import app.lesson.state.SelectedDictateWord
import app.lesson.state.ShowingDictateSentence
import app.sound.SoundEffect
import app.sound.SoundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Missing from the tree, written from their caller (DalteNo's showDictationScreen): the dictation screen's top bar,
// answer sheet and sentence list, built from DalteNo's own parts.

/** The dictation's title and subtitle (DalteNo's showTitle and showSubtitle), a back button, and the progress in percent (a check once completed). */
@Composable
fun DictationTopBar(
    navController: NavController,
    viewModel: DictationViewModel,
    course: Dictation,
    title: String,
    isCompleted: Boolean,
    progress: Int?,
    subtitle: String?
) = TopAppBar(
    title = {
        Column {
            showTitle(title, Modifier)
            if (subtitle != null) showSubtitle(subtitle)
        }
    },
    navigationIcon = {
        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
    },
    actions = {
        if (isCompleted) Icon(Icons.Filled.Check, contentDescription = null)
        else if (progress != null) Text("$progress%", modifier = Modifier.padding(horizontal = 16.dp))
    },
    backgroundColor = Color.Transparent,
    elevation = 0.dp
)

/**
 * The answer sheet: the correct count, the next-word button (it moves on to the next unanswered challenge), and for the
 * selected word its challenge; submitting checks the chosen answer and plays the right or wrong sound.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DictationSheet(
    viewModel: DictationViewModel,
    wordState: DictationWordState?,
    selectedSentence: SelectedDictateWord?,
    status: DictationStatus?,
    isAnswerEnabled: Boolean,
    words: List<String>,
    soundViewModel: SoundViewModel,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState
) = Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        showChallengeSection(status)
        Spacer(Modifier.weight(1f))
        showProgressIndicator(status) {
            scope.launch {
                viewModel.helpWordState.value = viewModel.findNextChallenge()
                app.shiva.core.ProgressCountDownTimer(viewModel).start()
                scaffoldState.bottomSheetState.collapse()
            }
        }
    }
    val check = {
        scope.launch {
            when (viewModel.checkAnswer()) {
                true -> soundViewModel.soundPlayer.play(SoundEffect.CHALLENGE_CORRECT)
                false -> soundViewModel.soundPlayer.play(SoundEffect.CHALLENGE_INCORRECT)
                null -> {}
            }
        }
        Unit
    }
    // As the first commit's ChallengeContent: the choices for a RADIO_BUTTON challenge, the answer field for a TEXT_FIELD one.
    when (selectedSentence?.challenge?.type) {
        ChallengeType.RADIO_BUTTON ->
            showChallenge(wordState, selectedSentence, selectedSentence.userEnteredText, viewModel::setUserEnteredAnswer, check, isAnswerEnabled, words)
        ChallengeType.TEXT_FIELD -> {
            // Once answered, the result's message as a picked answer's (showSentenceContent): a wrong one with the right word.
            if (wordState?.mode == ChallengeMode.CHALLENGE_ANSWERED) {
                if (wordState.answerIsCorrect == true) showTitle(stringResource(R.string.answer_text_4dc), Modifier)
                else showTitle(stringResource(R.string.answer_label_4dd) + " " + selectedSentence.correctWord, Modifier)
            }
            showAnswerField(selectedSentence, selectedSentence.userEnteredText ?: "", wordState, viewModel::setUserEnteredAnswer, check, isAnswerEnabled)
        }
        null -> {}
    }
}

/** The sentences; a tap on a word selects it (with its challenge), the popup's button opens the word's page (DictationActionLambda 0). */
@Composable
fun DictationSentenceList(
    listState: LazyListState,
    sentences: List<ShowingDictateSentence>,
    viewModel: DictationViewModel,
    selectedSentence: SelectedDictateWord?,
    wordState: DictationWordState?,
    navController: NavController
) = rememberUpdatedState(selectedSentence).let { selectedState -> LazyColumn(
    state = listState,
    contentPadding = PaddingValues(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp)
) {
    items(sentences, key = { it.sentenceId }) { sentence ->
        showSentenceItem(
            sentence,
            selectedSentence,
            { offset -> viewModel.viewModelScope.launch { viewModel.selectWordAt(sentence, offset) } },
            DictationActionLambda(viewModel, selectedState, navController, 0),
            viewModel::dismissCurrentSelectedWord,
            wordState
        )
    }
}}
