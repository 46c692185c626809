// The parts the speaking screen (CourseUiKt.kt: SpeakingScreen and its sentence rows) draws with, missing from the
// tree: written from their calls there, plainly (material Text, buttons, dialogs, a lazy list).
package app.speaking

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.internal.composableLambdaInstance
import D.n
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.chat2.speechEngine
import app.chat2.start
import app.chat2.voiceInput
import app.course.Speaking
import app.extraction.ExtractionState
import app.fonts.ColorPalette
import app.sound.SoundEffect
import app.sound.SoundViewModel
import app.text.withAppFont
import com.melritia.shiva.R
import extractionui.ExtractionUi

/** The style in the app's font. */
fun withAppFont(style: TextStyle): TextStyle = style.withAppFont()

// The tree keeps no adjustment for these styles: each is used as given.
fun adjustedSentenceStyle(style: TextStyle): TextStyle = style

fun adjustedTranslationStyle(style: TextStyle): TextStyle = style

fun adjustedPopupStyle(style: TextStyle): TextStyle = style

/** The course's progress bar in the palette's blue. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CourseProgressIndicator(palette: ColorPalette?, progress: Float) =
    LinearProgressIndicator(progress, Modifier.fillMaxWidth(), color = Color(ColorPalette.blue.toULong()))

/** Takes the answer back so the sentence can be spoken again; not while recording. */
@Composable
fun RetryButton(isRecording: Boolean, onClick: () -> Unit) =
    IconButton(onClick = onClick, enabled = !isRecording) { Icon(Icons.Filled.Refresh, stringResource(R.string.retry)) }

/** A round button of [backgroundColor] with the icon [iconRes] of [iconSize] (the content description [descriptionRes]). */
@Composable
fun RoundIconButton(
    modifier: Modifier,
    backgroundColor: Color,
    circle: Boolean,
    descriptionRes: Int,
    iconRes: Int,
    border: BorderStroke? = null,
    iconSize: Dp,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val shape = if (circle) CircleShape else MaterialTheme.shapes.small
    var box = modifier.background(backgroundColor, shape)
    if (border != null) box = box.border(border, shape)
    Box(box.clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
        Image(painterResource(iconRes), stringResource(descriptionRes), Modifier.size(iconSize))
    }
}

/** The sentence's words; a tap on a word hands it and the tap position to [onWordClick]. */
@Composable
fun ClickableWordsText(words: List<String>, modifier: Modifier, style: TextStyle, onWordClick: (String, Offset) -> Unit) {
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    val tap = Modifier.pointerInput(words) {
        detectTapGestures { position ->
            val index = layout.value?.getOffsetForPosition(position) ?: return@detectTapGestures
            var start = 0
            for (word in words) {
                if (index <= start + word.length) return@detectTapGestures onWordClick(word, position)
                start += word.length + 1
            }
        }
    }
    BasicText(words.joinToString(" "), modifier.then(tap), style, onTextLayout = { layout.value = it })
}

@Composable
fun BottomBarSurface(content: @Composable () -> Unit) = Surface(Modifier.fillMaxWidth(), elevation = 8.dp) { content() }

/** The record button: records while stopped, stops while recording. */
@Composable
fun RecordingBarContent(isRecording: Boolean, onRecord: () -> Unit, onStop: () -> Unit) =
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        val background = if (isRecording) MaterialTheme.colors.error else MaterialTheme.colors.primary
        Box(
            Modifier.size(64.dp).background(background, CircleShape).clickable(onClick = if (isRecording) onStop else onRecord),
            contentAlignment = Alignment.Center
        ) {
            Image(painterResource(R.drawable.ic_microphone_mic), stringResource(R.string.microphone_permission), Modifier.size(32.dp))
        }
    }

/** The speaking's title and answered count, back to the list, the progress and, once every sentence is answered, a check. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SpeakingTopBar(
    navController: NavHostController,
    viewModel: SpeakingViewModel,
    course: Speaking,
    title: String,
    subtitle: String?,
    isCompleted: Boolean,
    progress: Float
) = Column {
    TopAppBar(
        title = {
            Column {
                Text(title)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.caption)
            }
        },
        navigationIcon = { IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, null) } },
        actions = { if (isCompleted) Icon(Icons.Filled.Check, null) }
    )
    CourseProgressIndicator(null, progress)
}

/** The record bar and a close button asking to leave (it sets [showExitDialog]); both wait while a dialog is open. */
@Composable
fun SpeakingBottomBar(dialogs: SpeakingDialogs, showExitDialog: MutableState<Boolean>, viewModel: SpeakingViewModel, isRecording: Boolean) {
    val engine = viewModel.speechEngine.collectAsState()
    val open = dialogs.info || dialogs.confirmation
    Column {
        RecordingBar(
            isRecording,
            onStop = { viewModel.recognizer.stop() },
            onRecord = { if (!open) engine.value?.let { viewModel.voiceInput.start(it) } }
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = { showExitDialog.value = true }, enabled = !open) { Icon(Icons.Filled.Close, null) }
        }
    }
}

/**
 * The sentence rows, drawn by the first commit's row lambda LazyWordItems (each row CourseUiKt.answerRow): the sentence's
 * audio counts as playing while no word plays; a tap on a word of the current sentence opens its popup.
 */
@Composable
fun SentenceList(
    listState: LazyListState,
    sentences: List<SentenceAnswer>,
    viewModel: SpeakingViewModel,
    isPlaying: Boolean,
    selectedWord: SelectedWord?,
    isRecording: Boolean,
    dialogs: SpeakingDialogs,
    playingWord: String?,
    navController: NavHostController
) {
    val speechState = viewModel.uiState.collectAsState()
    val audioPlaying = rememberUpdatedState(isPlaying)
    val wordPlaying = rememberUpdatedState(playingWord)
    val recording = rememberUpdatedState(isRecording)
    val pickedWord = rememberUpdatedState(selectedWord?.let { SelectedSpeakingWord(it.word, it.sentenceId, it.start, it.offset) })
    val rows = LazyWordItems(sentences, viewModel, audioPlaying, wordPlaying, recording, speechState, pickedWord, navController)
    LazyColumn(Modifier.fillMaxWidth(), state = listState, contentPadding = androidx.compose.foundation.layout.PaddingValues(8.dp)) {
        n(sentences.size, null, { null }, composableLambdaInstance(-1164208467, true, rows))
    }
}

/** While extracting, a dialog with a progress indicator and the message [messageRes]. */
@Composable
fun ExtractionProgress(state: ExtractionState, messageRes: Int) =
    ExtractionUi.ExtractionIndicator(state, messageRes, currentComposer, 0)

/** A failed extraction leaves the screen. */
@Composable
fun ExtractionNavigationEffect(navController: NavHostController, state: ExtractionState) =
    ExtractionUi.ExtractionNavigation(navController, state, currentComposer, 0)

/** Asks whether to leave. */
@Composable
fun ExitConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(stringResource(R.string.speaking_exit_confirmation)) },
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.yes_lbl)) } },
    dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.component_close)) } }
)

/** While [visible]: the recognizer needs the microphone. */
@Composable
fun InfoDialog(visible: Boolean, onClose: () -> Unit) {
    if (visible) AlertDialog(
        onDismissRequest = onClose,
        text = { Text(stringResource(R.string.if_you_want_to_answer_by_speech_give_microphone_access)) },
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.component_close)) } }
    )
}

/** While [visible]: speech needs the internet. */
@Composable
fun ConfirmationDialog(visible: Boolean, onConfirm: () -> Unit) {
    if (visible) AlertDialog(
        onDismissRequest = onConfirm,
        text = { Text(stringResource(R.string.route_speech_error_need_internet)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm_text_440)) } }
    )
}

/** Each event the flow emits shown. */
@Composable
fun CollectUiEvents(events: kotlinx.coroutines.flow.Flow<Any?>) = app.events.CollectEvents(events)

/** A click sound when a dialog opens. */
@Composable
fun DialogSoundEffect(dialogs: () -> SpeakingDialogs, onSound: () -> Unit) {
    val current = dialogs()
    LaunchedEffect(current) { if (current.info || current.confirmation) onSound() }
}

fun SoundViewModel.playCompletedSound() = soundPlayer.play(SoundEffect.COURSE_FINISHED)

fun SoundViewModel.playClickSound() = soundPlayer.play(SoundEffect.CLICK)

/** The word in the popup ([onClick] opens it), followed by [trailing]. */
@Composable
fun PopupText(text: String, style: TextStyle, onClick: () -> Unit, trailing: @Composable RowScope.() -> Unit) =
    Row(
        Modifier.background(MaterialTheme.colors.primary, MaterialTheme.shapes.medium).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text, Modifier.clickable(onClick = onClick), style = style)
        trailing()
    }

/** Speaks the word; shown pressed while it plays. */
@Composable
fun PlayWordButton(onClick: () -> Unit, isPlaying: Boolean) =
    IconButton(onClick = onClick, enabled = !isPlaying) {
        Icon(Icons.Filled.PlayArrow, stringResource(R.string.result_actions_play), tint = if (isPlaying) Color.Gray else Color.White)
    }

/** While [expanded], [content] in a popup at the word's [position]. */
@Composable
fun AnchoredPopup(expanded: Boolean, onDismiss: () -> Unit, position: Offset, content: @Composable () -> Unit) =
    app.ui.popup.WordPopup(expanded, onDismiss, position, content)
