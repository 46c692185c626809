// Missing from the tree, written from the challenge screen (app.challenge.ui.ChallengeScreenKt): its layout, action row,
// question header, top bar, progress bar, snackbar host and the section's challenge content.
package components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import answers.AnswerMessage
import app.challenge.ui.ChallengeViewModel
import app.challenge.ui.LevenshteinAnswerChecker
import app.challenge.ui.ShowChallengeContent
import app.challenge.ui.showAnswerButton
import contentui.ChallengeCallbacks
import app.ui.compose4.ContentUi
import com.melritia.shiva.R
import course.SectionType
import course.title
import events.ChallengeEventHandler
import media.MediaController
import recorder.VoiceRecorder
import screenactions.ScreenActions
import speech.SpeechRecognitionUiState
import uistate.ChallengeUiState

/** Whether the challenge on show has an answer (ChallengeLayout provides it; the check button reads it). */
val LocalChallengeAnswered = compositionLocalOf { false }

/** The challenge: the play/record panel (when it has one) above the answer, the action row below. */
@Composable
fun ChallengeLayout(
    answerContent: @Composable () -> Unit,
    showAnswerPanel: Boolean,
    isAnswered: Boolean,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalChallengeAnswered provides isAnswered) {
        Column(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (showAnswerPanel) header()
            Box(Modifier.weight(1f).fillMaxWidth()) { answerContent() }
            footer()
        }
    }
}

/**
 * The action row. Before the challenge is finished ([finished] false): skip ([onSkip]) and check ([onCheck], enabled
 * once there is an answer and nothing is [busy]). After: next ([onNext]), or back to the section ([onBackToSection])
 * after the section's last one ([lastFinished]); the button is red when the answer was wrong ([wrongAnswer]).
 */
@Composable
fun ChallengeActions(
    finished: Boolean,
    lastFinished: Boolean,
    modifier: Modifier,
    onCheck: () -> Unit,
    onNext: () -> Unit,
    onBackToSection: () -> Unit,
    wrongAnswer: Boolean,
    onSkip: () -> Unit,
    busy: Boolean,
) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!finished) {
            OutlinedButton(onClick = onSkip, enabled = !busy, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.component_skip))
            }
            Button(onClick = onCheck, enabled = LocalChallengeAnswered.current && !busy, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.action_check))
            }
        } else {
            val colors = if (wrongAnswer) ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC62828)) else ButtonDefaults.buttonColors()
            Button(onClick = if (lastFinished) onBackToSection else onNext, colors = colors, modifier = Modifier.weight(1f)) {
                Text(stringResource(if (lastFinished) R.string.action_back_to_section else R.string.action_next))
            }
        }
    }
}

/**
 * The question's header: the icon and title in the given colour (a click runs [onClick]), the description below, and the
 * progress bar ([progress] 0..1; the story challenge passes its share answered).
 */
@Composable
fun QuestionHeader(title: String, description: String, iconId: Int, progress: Float, color: Long, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(painterResource(iconId), contentDescription = null, tint = Color(color.toULong()))
            Text(title, color = Color(color.toULong()))
        }
        if (description.isNotEmpty()) Text(description)
        LinearProgressIndicator(progress = progress.coerceIn(0f, 1f), modifier = Modifier.fillMaxWidth())
    }
}

/** The top bar: the title (or the section's), back, and the info button that opens the section's banner. */
@Composable
fun SectionTopBar(section: SectionType, title: String?, navController: NavController, uiState: ChallengeUiState, onInfo: () -> Unit) {
    TopAppBar(
        title = { Text(title ?: stringResource(section.title())) },
        navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, null) } },
        actions = {
            if (uiState.challenges.isNotEmpty()) Text("${uiState.index + 1}/${uiState.challenges.size}")
            IconButton(onClick = onInfo) { Icon(Icons.Filled.Info, null) }
        },
    )
}

/** How many of the section's challenges are finished (the first commit's CompletionRatioCalculator). */
@Composable
fun ChallengeProgressBar(uiState: ChallengeUiState, viewModel: ChallengeViewModel) {
    val progress = app.challenge.ui.CompletionRatioCalculator(viewModel).calculate(viewModel.selectedChallenge.value, uiState.challenges.map { it.progress }, uiState.challenges, false)
    LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth().padding(8.dp))
}

/** The snackbar host; once the snackbar of the answer message is gone, the message is cleared. */
@Composable
fun ChallengeSnackbarHost(hostState: SnackbarHostState, @Suppress("UNUSED_PARAMETER") viewModel: ChallengeViewModel, answerMessage: MutableState<AnswerMessage?>) {
    SnackbarHost(hostState)
    val showing = hostState.currentSnackbarData != null
    LaunchedEffect(showing) { if (!showing && answerMessage.value != null) answerMessage.value = null }
}

/**
 * The section's challenge on show (ShowChallengeContent), joined to the view models: the play button plays the
 * question's audio (ChallengeViewModel.playChallenge) or starts listening (the speech view model); checking, skipping
 * and the hint go through ScreenActions; next moves on; back leaves through [onExit]; [onFinished] runs once the last
 * challenge is finished. The challenge audio follows [lifecycleOwner] (paused with it).
 */
@Composable
fun SectionChallengesContent(
    challengesViewModel: ChallengeViewModel,
    reportViewModel: LevenshteinAnswerChecker,
    @Suppress("UNUSED_PARAMETER") title: String?,
    uiState: ChallengeUiState,
    isChecking: Boolean,
    speechRecognitionUiState: SpeechRecognitionUiState,
    answerMessage: MutableState<AnswerMessage?>,
    navController: NavController,
    lifecycleOwner: LifecycleOwner,
    onBackToSectionClick: () -> Unit,
    onFinished: () -> Unit,
    onExit: () -> Unit,
) {
    val mediaController = remember(challengesViewModel) { MediaController(challengesViewModel) }
    val screenActions = remember(challengesViewModel) { ScreenActions(challengesViewModel) }
    val recorder = remember { VoiceRecorder() }
    val player = remember(challengesViewModel) {
        K.o0(1, challengesViewModel, ChallengeViewModel::class.java, "playChallenge",
            "playChallenge(Lcom/melritia/shiva/model/content/Challenge;)V", 0, 0)
    }
    val showHint = challengesViewModel.hintShown.collectAsState().value
    BackHandler(onBack = onExit)
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(challengesViewModel.audioPlayer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(challengesViewModel.audioPlayer) }
    }
    // [onFinished] runs once the section's last challenge, seen open here, is finished (not while a finished section opens,
    // before the view model has opened its challenges again).
    val lastSeenOpen = remember { mutableStateOf(false) }
    LaunchedEffect(uiState.isLastChallenge, uiState.showFeedback, uiState.actionBase) {
        if (uiState.isLastChallenge && uiState.actionBase != null) {
            if (!uiState.showFeedback) lastSeenOpen.value = true else if (lastSeenOpen.value) onFinished()
        }
    }
    if (uiState.isLoading) return
    // Above the answers, the first commit's showAnswerButton: the question (the voice kinds' speaker plays it), then the
    // answer given, or once finished the wrong answer and the right one.
    Column {
        if (uiState.actionBase != null) Box(Modifier.weight(1f)) {
            showAnswerButton(uiState.challenge, uiState.courseProgress, uiState.actionBase, challengesViewModel.isAudioPlaying, ChallengeCallbacks(challengesViewModel::playChallenge))
        }
        Box(Modifier.weight(1f)) { ShowChallengeContent(
            showHint = !isChecking,
            showExplanation = !isChecking,
            navigator = mediaController,
            speechIsNotRelated = { answerMessage.value = it },
            sectionState = { reportViewModel.requestPermission() },
            contentUi = ContentUi,
            dialogState = { challengesViewModel.nextChallenge() },
            screenActions = screenActions,
            lifecycleState = recorder,
            onBackToSectionClick = onBackToSectionClick,
            options = player,
            lambdaDispatcher = ChallengeEventHandler { reportViewModel.startListening(it) },
            speechRecognitionUiState = speechRecognitionUiState,
            openPermissionDialog = {},
            flag3 = isChecking,
            uiState = { uiState },
        ) }
    }
    if (showHint && uiState.challenge.question_desc.isNotEmpty()) {
        Text(uiState.challenge.question_desc, Modifier.padding(8.dp), style = MaterialTheme.typography.caption)
    }
}
