/*
 * Runs the screen for a section's challenges. showSectionChallenges loads the section through
 * ChallengesViewModel, takes speech state from SpeechViewModel, and places the scaffold, dialogs,
 * banner and snackbar around SectionChallengesContent. ShowChallengeContent reads one
 * ChallengeUiState and splits it into three parts: an answer area, a header with the play or
 * microphone button, and a footer of actions. showAnswerByType picks an answer widget from the
 * challenge's answer type, and each widget reports through onValue whether an answer is present.
 * That value feeds the shared isAnswered state that ChallengeLayout reads, and once progress is
 * FINISHED the other helpers show the correct answer and any incorrect one.
 */
package app.challenge.ui
import M3.*
import app.theme.*

import K.o0
import M3.i_2
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import answers.AnswerMessage
import answers.ChallengeAnswer
import answers.ChoiceAnswer
import answers.OptionAnswer
import answers.TextAnswer
import apptheme.HighlightColor
import apptheme.ImageShape
import apptheme.LocalDimensions
import apptheme.currentDimensions
import apptheme.resolveDefaultFont
import apptheme.resolveFont
import buttons.RoundIconButton
import challengerules.answerType
import challengerules.hasAnswerPanel
import challengerules.isVoiceChallenge
import com.melritia.shiva.R
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail
import components.AnswerFlow
import components.ChallengeActions
import components.ChallengeLayout
import components.ChallengeProgressBar
import components.ChallengeSnackbarHost
import components.ChoiceOptionChip
import components.ChoiceOptionItem
import components.CorrectAnswerText
import components.IncorrectAnswerText
import components.OptionChip
import components.OptionItem
import components.QuestionHeader
import components.QuestionText
import components.SectionChallengesContent
import components.SectionTopBar
import contentui.ChallengeCallbacks
import app.ui.compose4.ContentUi
import app.course.CourseProgress
import course.ProgressState
import course.SectionType
import course.color
import course.title
import dialogs.ExitDialog
import dialogs.SectionBannerDialog
import app.lesson.state.DimensionPresets.standardDimensions as DefaultDimensions
import effects.CollectMessages
import events.ChallengeEventHandler
import fileutil.formatText
import fileutil.resolveFilePath
import images.FileImage
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import media.MediaController
import permissions.PermissionRationale
import permissions.RecordPermissionHandler
import questiontypes.FileType
import questiontypes.QuestionType
import recorder.VoiceRecorder
import screenactions.ScreenActions
import snackbar.ShowSnackbar
import speech.SpeechRecognitionUiState
import uistate.ChallengeUiState
import kotlinx.coroutines.flow.StateFlow
import widgets.AppScaffold
import widgets.AppTextField
import widgets.FocusObserver
import widgets.IconType
import widgets.LoadingDialog

val ZERO = 0

private val ZERO_CHALLENGE = Challenge(
    question = "How much it costs?",
    course_type = SectionType.LISTENING_SPEAKING
)

@Composable
fun ShowChallengeContent(
    showHint: Boolean,
    showExplanation: Boolean,
    navigator: MediaController,
    speechIsNotRelated: (AnswerMessage?) -> Unit,
    sectionState: () -> Unit,
    contentUi: ContentUi,
    dialogState: () -> Unit,
    screenActions: ScreenActions,
    lifecycleState: VoiceRecorder,
    onBackToSectionClick: () -> Unit,
    options: o0,
    lambdaDispatcher: ChallengeEventHandler,
    speechRecognitionUiState: SpeechRecognitionUiState,
    openPermissionDialog: () -> Unit,
    flag3: Boolean,
    uiState: () -> ChallengeUiState,
) {
    // uiState is a lambda, and each field here comes from its own invoke call. The six values are
    // read on every recomposition and passed down as plain values.
    val challenge = uiState.invoke().challenge
    val courseProgress = uiState.invoke().courseProgress
    val showFeedback = uiState.invoke().showFeedback
    val actionBase = uiState.invoke().actionBase
    val courseDetail = uiState.invoke().courseDetail
    val isLastChallenge = uiState.invoke().isLastChallenge

    // Nothing is drawn while actionBase is null, so every answer widget below gets a non-null
    // ChallengeAnswer.
    if (actionBase != null) {
        // Answer widgets write isAnswered through their onValue callbacks, and ChallengeLayout
        // reads it. It is remembered without a key, so it lasts as long as this branch stays in
        // composition.
        val isAnswered = remember { mutableStateOf(false) }

        // Header and footer arguments are passed by position. In showSpeechAnswerPanel,
        // showFeedback fills isSpeaking, showHint fills couldNotRecognizeSpeech and
        // showExplanation fills answerIncorrect. In showChallengeBody, isLastChallenge fills
        // incorrect and onBackToSectionClick fills showChallengeCountDownDialog. checkAnswer and
        // skipChallenge are wrapped in lambdas, so they run on tap rather than during composition.
        ChallengeLayout(
            answerContent = {
                showAnswerByType(
                    challenge,
                    actionBase,
                    courseProgress,
                    contentUi,
                    isAnswered,
                    speechIsNotRelated,
                    lifecycleState,
                    speechRecognitionUiState
                )
            },
            showAnswerPanel = challenge.hasAnswerPanel(),
            isAnswered = isAnswered.value,
            header = {
                showSpeechAnswerPanel(
                    challenge,
                    showFeedback,
                    showHint,
                    showExplanation,
                    navigator,
                    options,
                    lambdaDispatcher,
                    openPermissionDialog,
                    sectionState
                )
            },
            footer = {
                showChallengeBody(
                    Modifier,
                    courseProgress,
                    isLastChallenge,
                    onBackToSectionClick,
                    dialogState,
                    { screenActions.checkAnswer(actionBase) },
                    { screenActions.skipChallenge(options) },
                    courseDetail,
                    flag3
                )
            },
        )
    }
}

/**
 * Shows a ChoiceAnswer's options as ChoiceOptionItem entries in an AnswerFlow. It also reports
 * whether the answer has a value.
 */
@Composable
private fun showChoiceOptions(
    courseProgress: CourseProgress,
    choice: ChoiceAnswer,
    contentUi: ContentUi,
    onValue: (Boolean) -> Unit
) {
    val options = choice.options.collectAsState()

    // hasAnswer counts as false until its flow first emits, so a newly shown challenge starts
    // unanswered.
    val isChecked = choice.hasAnswer.collectAsState(initial = false).value

    // onValue is called during composition, not inside an effect. The caller's isAnswered is
    // therefore rewritten on every recomposition with the latest hasAnswer.
    onValue(isChecked)

    AnswerFlow {
        options.value.forEach { option ->
            ChoiceOptionItem(option, courseProgress, choice, contentUi)
        }
    }
}

/**
 * Same flow as showChoiceOptions, except that each option is drawn as a ChoiceOptionChip.
 */
@Composable
private fun showChoiceOptionsAlternate(
    courseProgress: CourseProgress,
    choice: ChoiceAnswer,
    contentUi: ContentUi,
    onValue: (Boolean) -> Unit
) {
    val options = choice.options.collectAsState()

    val isChecked = choice.hasAnswer.collectAsState(initial = false).value

    onValue(isChecked)

    AnswerFlow {
        options.value.forEach { option ->
            ChoiceOptionChip(option, courseProgress, choice, contentUi)
        }
    }
}

/**
 * Shows a text field bound to TextAnswer.answerText until the answer is judged. incorrect is true
 * once progress is FINISHED (see showAnswerByType), and then the field is removed and the soft
 * keyboard is hidden.
 */
@Composable
private fun showTextAnswer(choice: TextAnswer, incorrect: Boolean, onValue: (Boolean) -> Unit) {
    val hasAnswer = choice.hasAnswer.collectAsState(initial = false)
    val keyboardController = LocalSoftwareKeyboardController.current

    onValue(hasAnswer.value)

    val text = choice.answerText.collectAsState()
    // The field shows answerText as collected from the flow, and edits go only through
    // onTextChanged. The displayed text therefore changes only when TextAnswer emits a new value.
    if (!incorrect) {
        val value = text.value
        // LocalDimensions.current may be null. DefaultDimensions is the fallback here and in the
        // other helpers that do the same.
        val dimensions = LocalDimensions.current ?: DefaultDimensions
        AppTextField(
            R.string.challenge_screen_kt_4db,
            Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = dimensions.spaceMedium)
                .background(MaterialTheme.colors.surface, RoundedCornerShape(50)),
            value = value,
            onValueChange = {
                choice.onTextChanged(it)
            },
        )
    }

    if (incorrect)
        // Keyed on Unit, so it runs once each time the incorrect branch enters composition.
        // keyboardController is null when no controller is available, and then nothing happens.
        LaunchedEffect(Unit) {
            keyboardController?.hide()
        }
}

/**
 * Builds the header title and what a header click does. Without an explicit title, active_course
 * is formatted with the section's own title. When isLtr is true, the icon is icon_res_197 and a
 * click calls onClick; otherwise the icon is app_bar_187 and a click calls showHint on action.
 */
@Composable
private fun showQuestionHeader(
    section: SectionType,
    title: String?,
    challenge: Challenge,
    fontSize: Float,
    isLtr: Boolean,
    action: ScreenActions,
    onClick: () -> Unit,
) {
    val headerTitle = title ?: stringResource(R.string.active_course, stringResource(section.title()))
    val questionDesc = challenge.question_desc
    val iconId = if (isLtr) R.drawable.icon_res_197 else R.drawable.app_bar_187
    val color = section.color()
    // Only isLtr and action are keys. onClick is captured by the lambda created when those keys
    // last changed.
    val onHeaderClick = remember(isLtr, action) {
        {
            if (isLtr) onClick() else action.showHint()
        }
    }

    QuestionHeader(headerTitle, questionDesc, iconId, fontSize, color, onHeaderClick)
}

/**
 * Shows the image named by challenge.file_name from the course files. When resolveFilePath returns
 * null, the File is built from an empty path.
 */
@Composable
internal fun showChallengeImage(challenge: Challenge) {
    val context = LocalContext.current
    val file = File(resolveFilePath(challenge.file_name, context, FileType.COURSE) ?: "")
    val description = stringResource(R.string.preview_image)

    val bottomPadding = (LocalDimensions.current ?: DefaultDimensions).spaceMedium
    val modifier = Modifier.padding(bottom = bottomPadding)
    // aspectRatio(1f) after fillMaxWidth makes the height equal the chosen width. For example, a
    // 400 dp parent with a fraction of 0.5 gives a 200 by 200 dp box. ContentScale.Inside only
    // shrinks the picture to fit and never enlarges it.
    val widthFraction = (LocalDimensions.current ?: DefaultDimensions).imageWidthFraction

    FileImage(
        file,
        description,
        modifier
            .fillMaxWidth(widthFraction)
            .aspectRatio(1f)
            .clip(ImageShape),
        contentScale = ContentScale.Inside,
    )
}


/**
 * For true/false and speech challenges the stored incorrect answer is not displayed as it is. The
 * literal "Challenge Skipped" selects challenge_was_skipped, and any other value selects yes_lbl.
 * All other types show incorrectAnswer, or an empty text when it is null.
 */
@Composable
private fun showIncorrectAnswerText(challenge: Challenge, courseProgress: CourseProgress) {
    val questionType = challenge.question_type
    val isTrueFalse = questionType == QuestionType.TRUE_FALSE_VOICE || questionType == QuestionType.TRUE_FALSE

    val text = if (isTrueFalse || challenge.question_type == QuestionType.SPEECH) {
        if (courseProgress.incorrectAnswer == "Challenge Skipped") {
            stringResource(R.string.challenge_was_skipped)
        } else {
            stringResource(R.string.yes_lbl)
        }
    } else {
        courseProgress.incorrectAnswer ?: ""
    }

    IncorrectAnswerText(text)
}


/**
 * Lays out the answer area as a centred LazyColumn with the question prompt first. Once progress
 * is FINISHED it adds the incorrect answer (only when one is recorded) and then the correct
 * answer. Before that it adds the user's current answer.
 */
@Composable
internal fun showAnswerButton(
    challenge: Challenge,
    courseProgress: CourseProgress,
    action: ChallengeAnswer,
    uiState: StateFlow<Boolean>,
    callbacks: ChallengeCallbacks,
) {
    val finished = courseProgress.currentState == ProgressState.FINISHED
    val incorrectAnswer = courseProgress.incorrectAnswer
    // hasError is false for both null and an empty string, so such a finished challenge lists only
    // the correct answer.
    val hasError = incorrectAnswer != null && incorrectAnswer.length > 0

    val dimensions = LocalDimensions.current ?: DefaultDimensions
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(horizontal = dimensions.spaceMedium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { showQuestionPrompt(challenge, courseProgress, uiState, callbacks) }

        if (finished) {
            if (hasError)
                item { showIncorrectAnswerText(challenge, courseProgress) }
            item { showCorrectAnswer(challenge) }
        } else {
            item { showUserAnswer(action, challenge) }
        }
    }
}

@Composable
internal fun showQuestionPrompt(
    callingApp: Challenge,
    courseProgress: CourseProgress,
    action: StateFlow<Boolean>,
    callbacks: ChallengeCallbacks
) {
    // A question equal to "none" hides the row. A SPEECH question is also hidden once progress is
    // FINISHED. The three voice types below are hidden unless the question contains %, so a
    // MULTIPLE_ONE_CORRECT_VOICE question without % shows nothing.
    var show = callingApp.question != "none"

    if (callingApp.question_type == QuestionType.SPEECH && courseProgress.currentState == ProgressState.FINISHED)
        show = false

    if (!callingApp.question.contains("%"))
        when (callingApp.question_type) {
            QuestionType.MULTIPLE_ONE_CORRECT_VOICE,
            QuestionType.ARRANGE_SENTENCE_VOICE,
            QuestionType.EDITTEXT_VOICE -> {
                show = false
            }

            else -> {
            }
        }

    if (show) {
        Row(
            modifier = Modifier
                .padding(horizontal = currentDimensions().spaceLarge)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(currentDimensions().spaceMedium, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // action is read as whether the question is being spoken. While true, the circle's
            // background fades to primaryVariant over 300 ms through animateColorAsState, and the
            // icon turns HighlightColor; otherwise the background fades back to transparent.
            if (callingApp.isVoiceChallenge()) {
                val isSpeaking = action.collectAsState(initial = false)
                val color = if (isSpeaking.value)
                    MaterialTheme.colors.primaryVariant
                else
                    Color.Transparent

                val color1 = animateColorAsState(
                    targetValue = color,
                    animationSpec = tween(durationMillis = 300),
                    label = ""
                )

                Box(
                    modifier = Modifier
                        .size(currentDimensions().iconSize)
                        .clip(CircleShape)
                        .background(color1.value)
                        .clickable {
                            // A tap asks callbacks to play this challenge's question. The
                            // highlight depends only on the action flow, not on the tap itself.
                            callbacks.playQuestion(callingApp)
                        }
                        .padding(currentDimensions().spaceSmall),
                    contentAlignment = Alignment.Center
                ) {
                    val painter = painterResource(R.drawable.media_volume)
                    Icon(
                        painter,
                        null,
                        tint = if (isSpeaking.value) HighlightColor else MaterialTheme.colors.onSurface
                    )
                }
            }

            QuestionText(formatText(callingApp.question), Modifier)
        }
    }
}

/**
 * Shows an OptionAnswer's options as OptionItem entries with medium horizontal padding, after
 * reporting hasAnswer through onValue.
 */
@Composable
private fun showBooleanChoice(
    courseProgress: CourseProgress,
    choice: OptionAnswer,
    contentUi: ContentUi,
    onValue: (Boolean) -> Unit
) {
    val isChecked = choice.hasAnswer.collectAsState(initial = false).value

    onValue(isChecked)

    val options = choice.options.collectAsState()

    val dimensions = LocalDimensions.current ?: DefaultDimensions
    AnswerFlow(Modifier.padding(horizontal = dimensions.spaceMedium)) {
        options.value.forEach { option ->
            OptionItem(option, courseProgress, choice, contentUi)
        }
    }
}

/**
 * Connects the shared speech recognizer state to a TextAnswer. While not finished, a result is
 * forwarded only if it has text and belongs to this challenge, and each message the answer emits
 * is passed to backFromSpeech. Recognition events reach the VoiceRecorder whatever the progress
 * state.
 */
@Composable
private fun showSpeechRecognition(
    courseProgress: CourseProgress,
    challenge: Challenge,
    choice: TextAnswer,
    lifecycleState: VoiceRecorder,
    backFromSpeech: (AnswerMessage?) -> Unit,
    speechRecognitionUiState: SpeechRecognitionUiState,
    onValue: (Boolean) -> Unit
) {
    val isChecked = choice.hasAnswer.collectAsState(initial = false).value

    onValue(isChecked)

    if (courseProgress.currentState != ProgressState.FINISHED) {
        val result = speechRecognitionUiState.result
        val status = speechRecognitionUiState.status
        val message = choice.message.collectAsState(initial = null)

        val hasText = result.text.length > 0
        val isCurrentChallenge = result.challengeId == challenge.id

        // Keyed on result.timestamp, so each result is handled once and not again on later
        // recompositions. hasText and isCurrentChallenge are taken from the composition that
        // started the effect. For example, a result carrying another challenge id is ignored.
        LaunchedEffect(result.timestamp) {
            if (hasText && isCurrentChallenge)
                choice.onSpeechResult(result, status)
        }

        val currentMessage = message.value
        // Restarts whenever the collected message changes, including its initial null.
        // backFromSpeech therefore receives null when this branch first appears.
        LaunchedEffect(currentMessage) {
            backFromSpeech(message.value)
        }
    }

    // Runs again only when the event value changes. The same event arriving twice in a row is
    // passed to onRecognitionEvent once.
    LaunchedEffect(speechRecognitionUiState.event) {
        lifecycleState.onRecognitionEvent(speechRecognitionUiState.event)
    }
}

/**
 * Same flow as showBooleanChoice, but draws OptionChip entries and adds no horizontal padding.
 */
@Composable
private fun showBooleanChoiceAlternate(
    courseProgress: CourseProgress,
    choice: OptionAnswer,
    contentUi: ContentUi,
    onValue: (Boolean) -> Unit
) {
    onValue(choice.hasAnswer.collectAsState(initial = false).value)

    val options = choice.options.collectAsState()

    AnswerFlow {
        options.value.forEach { option ->
            OptionChip(option, courseProgress, choice, contentUi)
        }
    }
}

/**
 * Works out three flags from progress and passes them, together with the callbacks, to
 * ChallengeActions by position.
 */
@Composable
private fun showChallengeBody(
    modifier: Modifier,
    courseProgress: CourseProgress,
    incorrect: Boolean,
    showChallengeCountDownDialog: () -> Unit,
    dialogState: () -> Unit,
    showPermissionDialogFromTip: () -> Unit,
    canRecognizeSpeech: () -> Unit,
    courseDetail: CourseDetail?,
    isSpeaking: Boolean,
) {

    val isModalShown = remember {
        mutableStateOf(false)
    }

    val isTimedOut = remember {
        mutableStateOf(false)
    }

    val showNextButton = remember {
        mutableStateOf(false)
    }

    // The flags are set inside an effect keyed on progress id, state, incorrect and
    // incorrectAnswer. On the frame where one of these changes, ChallengeActions still receives
    // the previous flags, and the new ones arrive on the next recomposition.
    LaunchedEffect(
        courseProgress.progressId,
        courseProgress.currentState,
        incorrect,
        courseProgress.incorrectAnswer
    ) {
        // Example: with state FINISHED, incorrect true and incorrectAnswer "x", all three flags
        // are true. With incorrectAnswer null instead, only isTimedOut turns false. Any state
        // other than FINISHED makes all three false.
        showNextButton.value = courseProgress.currentState == ProgressState.FINISHED
        isModalShown.value = showNextButton.value && incorrect
        isTimedOut.value = showNextButton.value && !courseProgress.incorrectAnswer.isNullOrEmpty()
    }

    ChallengeActions(
        showNextButton.value,
        isModalShown.value,
        modifier,
        showPermissionDialogFromTip,
        dialogState,
        showChallengeCountDownDialog,
        isTimedOut.value,
        canRecognizeSpeech,
        isSpeaking
    )
}

/**
 * For true/false types the stored answer is split at the first run of one or more colons, and the
 * part after it is shown. For example, "a::b:c" gives "b:c", because the limit of 2 leaves any
 * later colons in place. Other types show correct_answer unchanged.
 */
@Composable
internal fun showCorrectAnswer(challenge: Challenge) {
    val correct_answer = when (challenge.question_type) {
        QuestionType.TRUE_FALSE_VOICE, QuestionType.TRUE_FALSE -> {
            Regex(":+").split(challenge.correct_answer, 2)[1]
        }

        else -> {
            challenge.correct_answer
        }
    }
    CorrectAnswerText(correct_answer)
}

/**
 * Shows the user's current answer text for every type except true/false, which shows nothing here.
 * Only a ChoiceAnswer is clickable, and a tap calls reset on it.
 */
@Composable
private fun showUserAnswer(incorrectAnswerText: ChallengeAnswer, challenge: Challenge) {
    when (challenge.question_type) {
        QuestionType.TRUE_FALSE_VOICE, QuestionType.TRUE_FALSE -> {
        }

        else -> {
            val isChoice = incorrectAnswerText is ChoiceAnswer
            // Any other ChallengeAnswer subtype gets a new flow holding an empty string, so no
            // answer text is drawn.
            val answerText = when (incorrectAnswerText) {
                is ChoiceAnswer -> incorrectAnswerText.answerText
                is OptionAnswer -> incorrectAnswerText.answerText
                is TextAnswer -> incorrectAnswerText.answerText
                else -> MutableStateFlow("")
            }
            val selectedText = answerText.collectAsState().value

            // The h6 style is set to onPrimary, medium weight, centred and left-to-right, then
            // passed through resolveFont.
            val style = resolveFont(
                MaterialTheme.typography.h6.copy(
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Ltr
                )
            )

            // Keyed on the answer object, so a new reset lambda is created only when a different
            // answer is shown.
            val onClick = remember(incorrectAnswerText) {
                {
                    incorrectAnswerText.reset()
                }
            }

            Text(
                text = selectedText,
                modifier = Modifier.clickable(enabled = isChoice, onClick = onClick),
                style = style
            )
        }
    }
}

/**
 * Builds a tappable tip asking for microphone access. It shows a layered icon, the message, and an
 * arrow icon rotated 180 degrees, and a tap runs navigation.
 */
@Composable
private fun showSpeechTip(navigation: () -> Unit) {
    val shape = RoundedCornerShape(30)
    Row(
        modifier = Modifier
            .clip(shape)
            .background(MaterialTheme.colors.surface)
            .clickable(onClick = navigation)
            .padding(currentDimensions().spaceSmall)
            .defaultMinSize(minHeight = currentDimensions().spaceLarge),
        horizontalArrangement = Arrangement.spacedBy(currentDimensions().spaceSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Icon and the Image both fill the same spaceLarge box. The Image comes second, so it
        // is drawn over the tinted Icon.
        Box(Modifier.size(currentDimensions().spaceLarge), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.challenge_screen_kt_119),
                contentDescription = stringResource(id = R.string.microphone_permission),
                modifier = Modifier.fillMaxSize(1f),
                tint = MaterialTheme.colors.onPrimary.copy(alpha = 0.6f)
            )

            Image(
                painter = painterResource(R.drawable.challenge_screen_kt_11b),
                contentDescription = stringResource(id = R.string.microphone_permission),
                modifier = Modifier.fillMaxSize(1f)
            )
        }

        Text(
            text = stringResource(id = R.string.if_you_want_to_answer_by_speech_give_microphone_access),
            style = resolveDefaultFont(
                MaterialTheme.typography.subtitle2.copy(color = MaterialTheme.colors.onSurface)
            )
        )

        Icon(
            painter = painterResource(R.drawable.down_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(currentDimensions().spaceMedium)
                .rotate(180.0f),
            tint = MaterialTheme.colors.onPrimary
        )
    }
}

@Composable
private fun showAnswerByType(
    challenge: Challenge,
    action: ChallengeAnswer,
    courseProgress: CourseProgress,
    contentUi: ContentUi,
    isAnswered: MutableState<Boolean>,
    onSpeech: (AnswerMessage?) -> Unit,
    lifecycleState: VoiceRecorder,
    speechRecognitionUiState: SpeechRecognitionUiState,
) {

    // Branches follow the declaration order of the challenge's answer type.
    when (challenge.answerType().ordinal) {
        // Each branch also checks the answer's runtime type. If the type does not match, nothing
        // is drawn and isAnswered keeps its last value. Branches 0 and 2 both take a ChoiceAnswer,
        // drawn as chips and as items; branches 1 and 5 both take an OptionAnswer, drawn as items
        // and as chips.
        0 -> {
            if (action is ChoiceAnswer)
                showChoiceOptionsAlternate(courseProgress, action, contentUi) { isAnswered.value = it }
        }

        1 -> {
            if (action is OptionAnswer)
                showBooleanChoice(courseProgress, action, contentUi) { isAnswered.value = it }
        }

        2 -> {
            if (action is ChoiceAnswer)
                showChoiceOptions(courseProgress, action, contentUi) { isAnswered.value = it }
        }

        // The second argument is true once progress is FINISHED, which removes the text field and
        // hides the keyboard.
        3 -> {
            if (action is TextAnswer)
                showTextAnswer(
                    action,
                    courseProgress.currentState == ProgressState.FINISHED
                ) { isAnswered.value = it }
        }

        // onSpeech is ShowChallengeContent's speechIsNotRelated callback. It receives every
        // message this TextAnswer emits.
        4 -> {
            if (action is TextAnswer)
                showSpeechRecognition(
                    courseProgress,
                    challenge,
                    action,
                    lifecycleState,
                    onSpeech,
                    speechRecognitionUiState
                ) { isAnswered.value = it }
        }

        5 -> {
            if (action is OptionAnswer)
                showBooleanChoiceAlternate(courseProgress, action, contentUi) { isAnswered.value = it }
        }

        else -> throw NoWhenBranchMatchedException()
    }

}

/**
 * Draws the play or microphone button, with the speech tip above it for voice challenges. It also
 * stops playback when isSpeaking turns true. hasFocus is handed to navigator.play, and
 * FocusObserver keeps it up to date.
 */
@Composable
private fun showSpeechAnswerPanel(
    challenge: Challenge,
    isSpeaking: Boolean,
    couldNotRecognizeSpeech: Boolean,
    answerIncorrect: Boolean,
    navigator: MediaController,
    onOpen: o0,
    eventLambda: ChallengeEventHandler,
    onDone: () -> Unit,
    navigation: () -> Unit
) {
    val hasFocus = remember { mutableStateOf(false) }

    if (challenge.hasAnswerPanel()) {

        // && binds tighter than ||, so the button is enabled when couldNotRecognizeSpeech is true
        // for a non-voice challenge, or when answerIncorrect is true. For example, a voice
        // challenge with answerIncorrect false stays disabled whatever couldNotRecognizeSpeech is.
        val enabled = couldNotRecognizeSpeech && !challenge.isVoiceChallenge() || answerIncorrect

        val dimensions = LocalDimensions.current ?: DefaultDimensions
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(dimensions.spaceMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (challenge.isVoiceChallenge())
                showSpeechTip(navigation)

            // A SPEECH question gets the microphone icon and IconType.MICROPHONE. Every other type
            // gets the volume icon and IconType.PLAYER.
            val iconId = when (challenge.question_type) {
                QuestionType.SPEECH -> R.drawable.ic_microphone_mic
                else -> R.drawable.media_volume
            }

            RoundIconButton(
                iconId,
                type = if (challenge.question_type == QuestionType.SPEECH) IconType.MICROPHONE else IconType.PLAYER,
                enabled = enabled,
                onClick = {
                    navigator.play(challenge, onOpen, eventLambda, onDone, hasFocus)
                }
            )
        }

        // FocusObserver sits inside the hasAnswerPanel branch, so hasFocus is updated only while
        // the panel is shown.
        FocusObserver { hasFocus.value = it }

        // Keyed on challenge id and isSpeaking. It calls stop when isSpeaking becomes true, or
        // when the challenge changes while isSpeaking is true.
        LaunchedEffect(challenge.id, isSpeaking) {
            if (isSpeaking)
                navigator.stop(challenge)
        }
    }
}

/**
 * Entry composable for a section. It starts loading the section's challenges, collects state from
 * the two Hilt view models, and keeps screen-level state for the exit dialog, the banner and the
 * answer message.
 */
@Composable
fun showSectionChallenges(
    section: SectionType,
    navController: i_2,
    title: String? = null,
    onBackToSectionClick: () -> Unit,
    onFinished: () -> Unit = {},
    challengesViewModel: ChallengesViewModel = hiltViewModel(),
) {
    val reportViewModel: SpeechViewModel = hiltViewModel()

    // Keyed on section, so recompositions do not reload, but a different section triggers
    // loadChallenges again.
    LaunchedEffect(section) {
        challengesViewModel.loadChallenges(section)
    }

    val challengesUiState = challengesViewModel.uiState.collectAsState()
    // isChecking counts as false until the view model's flow emits.
    val isChecking = challengesViewModel.isChecking.collectAsState(initial = false)
    val speechRecognitionUiState = reportViewModel.speechState.collectAsState()

    val showExitDialog = remember { mutableStateOf(false) }
    // rememberUpdatedState gives SectionChallengesContent the current lifecycle owner after
    // recompositions, without rebuilding the state object.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val showBanner = remember { mutableStateOf(false) }
    // answerMessage is shared state. SectionChallengesContent and ChallengeSnackbarHost receive
    // the MutableState itself, while showFeedbackMessage reads its current value.
    val answerMessage = remember { mutableStateOf<AnswerMessage?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }

    AppScaffold(
        topBar = {
            SectionTopBar(section, title, navController, challengesUiState.value) {
                showBanner.value = true
            }
        },
        content = {
            SectionChallengesContent(
                challengesViewModel = challengesViewModel,
                reportViewModel = reportViewModel,
                title = title,
                uiState = challengesUiState.value,
                isChecking = isChecking.value,
                speechRecognitionUiState = speechRecognitionUiState.value,
                answerMessage = answerMessage,
                navController = navController,
                lifecycleOwner = lifecycleOwner.value,
                onBackToSectionClick = onBackToSectionClick,
                onFinished = onFinished,
                onExit = { showExitDialog.value = true },
            )
        },
        bottomBar = {
            ChallengeProgressBar(challengesUiState.value, challengesViewModel)
        },
        snackbarHost = {
            ChallengeSnackbarHost(snackbarHostState, challengesViewModel, answerMessage)
        },
    )

    val isLoading = challengesUiState.value.isLoading
    // Both this callback and the top bar's callback set showBanner. showSectionTypeBanner draws
    // only while it is true, and the banner's close actions reset it.
    LoadingDialog(isLoading) { showBanner.value = true }

    // Messages and errors are two separate flows, each collected on its own.
    CollectMessages(challengesViewModel.messages)
    CollectMessages(challengesViewModel.errors)

    showSectionTypeBanner(
        section,
        showBanner.value,
        { challengesViewModel.openSubscription(navController) },
        { showBanner.value = false }
    )

    showFeedbackMessage(answerMessage.value, snackbarHostState)

    // The rationale is driven by the current permission request. Its action opens settings through
    // the speech view model using navController.
    PermissionRationale(speechRecognitionUiState.value.permissionRequest) {
        reportViewModel.openSettings(navController)
    }

    if (showExitDialog.value) {
        Log.d("shivaaaaaa", "SectionChallengesScreen: ")
        // Dismissing only closes the dialog. Confirming closes it and leaves the screen.
        ExitDialog(
            { showExitDialog.value = false },
            {
                showExitDialog.value = false
                onBackToSectionClick()
            }
        )
    }

    // The permission request is read through a lambda, so the handler sees the latest value.
    // refreshPermission is the callback that asks ChallengesViewModel to check again.
    RecordPermissionHandler(
        { speechRecognitionUiState.value.permissionRequest },
        { challengesViewModel.refreshPermission() }
    )
}

/**
 * Shows a snackbar only while the message is non-null and visible, using the message's duration.
 * The action label is added only when hasAction is true. isLastChallenge is the SnackbarHostState
 * the snackbar is shown on.
 */
@Composable
private fun showFeedbackMessage(
    challengeEndResult: AnswerMessage?,
    isLastChallenge: SnackbarHostState
) {
    if (challengeEndResult != null && challengeEndResult.visible) {
        val message = stringResource(id = R.string.correct)
        val duration = challengeEndResult.duration
        val actionLabel = if (challengeEndResult.hasAction)
            stringResource(id = R.string.skipped)
        else
            null

        ShowSnackbar(
            message,
            duration,
            isLastChallenge,
            actionLabel = actionLabel
        )
    }
}

/**
 * While reverse is true, shows SectionBannerDialog with quiz texts for SectionType.QUIZ and
 * listening texts for every other section. Dismiss and close call only onClick; confirm calls
 * onClick and then dialogState.
 */
@Composable
fun showSectionTypeBanner(
    sectionKind: SectionType,
    reverse: Boolean,
    dialogState: () -> Unit,
    onClick: () -> Unit,
) {

    if (reverse) {
        // Keyed only on dialogState, and onClick is captured when the lambda is created. From
        // showSectionChallenges, onClick first hides the banner and dialogState then opens the
        // subscription.
        val onConfirm = remember(dialogState) {
            {
                onClick()
                dialogState()
            }
        }

        SectionBannerDialog(
            icon = R.drawable.ic_orange_listining,
            headerId = if (sectionKind == SectionType.QUIZ)
                R.string.quiz_btn
            else
                R.string.listening_power_category,
            bodyId = if (sectionKind == SectionType.QUIZ)
                R.string.test_btn
            else
                R.string.gain_listening_power_body,
            state = R.string.first_one_free,
            spaceBetweenActionAndReport = if (sectionKind == SectionType.QUIZ)
                R.string.quiz_btn
            else
                R.string.listening_power_category,
            onDismiss = onClick,
            onConfirm = onConfirm,
            onClose = onClick
        )
    }
}
