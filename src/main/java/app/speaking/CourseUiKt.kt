/*
 * Renders a speaking-course screen in Jetpack Compose. SpeakingScreen collects the view model's
 * flows into Compose state and passes plain values down to the scaffold's top bar, bottom bar and
 * sentence list. Each sentence is drawn by SentenceItem, which layers a WordPopup over a
 * SentenceCard; the card stacks SentenceText with the answer badge, then TranslationText, then
 * PronunciationControls. Nearly every visual change depends on three inputs (isCurrent,
 * isRecording and answerState) and is animated, so a state change eases in rather than jumping.
 * SpeakingScreen also runs the screen's side effects: dismissing the snackbar, scrolling, back
 * handling, the exit dialog and the completion sound.
 */
package app.speaking

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import progress.AnswerState
import app.extraction.ExtractionState
import app.fonts.ColorPalette
import app.fonts.courseBackgroundColor
import app.lesson.state.DimensionPresets
import app.sound.SoundViewModel
import app.theme.buttonSize
import app.typography.TextSizePresets
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.ui.theme.LocalDimensions
import app.ui.theme.LocalTextSizes
import kotlinx.coroutines.launch

@Composable
fun renderAnswerState(answer: SentenceAnswer) {
    // The badge appears only after an answer. While the sentence is NOT_ANSWERED, both the size
    // and the alpha animate to zero over 300 ms, so the badge fades and collapses together and
    // leaves no empty gap beside the text.
    val drawAnswer = answer.answerState != AnswerState.NOT_ANSWERED
    // Falls back to the small dimension preset when no LocalDimensions value is provided; the same
    // fallback recurs throughout this file.
    val boxSize = if (drawAnswer) (LocalDimensions.current ?: DimensionPresets.small).generalPaddingHigh.dp else 0.dp
    val boxSizeState: State<Dp> = animateDpAsState(
        boxSize,
        animationSpec = tween(300),
        label = "animate answer state box size"
    )
    val alpha = if (drawAnswer) 1f else 0f
    val alphaState: State<Float> = animateFloatAsState(
        alpha,
        animationSpec = tween(300),
        label = "animate answer state box alpha"
    )

    Box(
        modifier = Modifier
            .size(boxSizeState.value)
            .alpha(alphaState.value)
            .background(MaterialTheme.colors.primary, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The thumb-up icon is used only for CORRECT; every other state loads thumb-down,
        // including NOT_ANSWERED, where the zero size and zero alpha keep it invisible.
        Image(
            painter = painterResource(
                if (answer.answerState == AnswerState.CORRECT)
                    R.drawable.ic_thumb_up else
                    R.drawable.ic_thumb_down
            ),
            // An unanswered sentence's hidden badge tells nothing.
            contentDescription =
                if (answer.answerState == AnswerState.CORRECT)
                    stringResource(R.string.answer_correct) else
                    if (drawAnswer) stringResource(R.string.answer_incorrect) else null,
            modifier = Modifier
                .fillMaxSize(0.7f)
                .aspectRatio(1f)
        )
    }
}

@Composable
fun drawProgressBar(progress: Float,
                    progressColorPalette: ColorPalette) {
    // The default animation spec eases each progress update, so a jump such as 0.4 to 0.6 glides
    // instead of snapping.
    val animatedProgress: State<Float> = animateFloatAsState(progress, label = "CourseProgressBar")
    AppTheme {
        CourseProgressIndicator(progressColorPalette, animatedProgress.value)
    }
}

@Composable
fun PronunciationControls(
    answer: SentenceAnswer,
    isPlaying: Boolean,
    onPlayClick: () -> Unit,
    onRetryClick: () -> Unit,
    isRecording: Boolean
) {
    // The play controls show only on the current sentence and never while recording. The row
    // height animates to 0 otherwise, with a 600 ms delay when growing but none when shrinking: a
    // newly current sentence reveals its buttons after the text animations have settled, while
    // starting a recording collapses them at once.
    val showButton = answer.isCurrent && !isRecording
    val buttonHeight = if (showButton) (LocalDimensions.current ?: DimensionPresets.small).buttonSize else 0.dp
    val buttonHeightState: State<Dp> = animateDpAsState(
        buttonHeight,
        animationSpec = tween(delayMillis = if (showButton) 600 else 0),
        label = "animateButtonSize"
    )
    // The play button's colour tracks isPlaying, switching between the active and inactive app
    // colours.
    val buttonColorState: State<Color> = animateColorAsState(
        if (isPlaying) AppColors.active else AppColors.inactive,
        label = "pronunciation playing"
    )
    val spacing = (LocalDimensions.current ?: DimensionPresets.small).generalPadding.dp

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(buttonHeightState.value),
        // Absolute arrangement keeps the buttons at the right edge regardless of layout direction
        horizontalArrangement = Arrangement.Absolute.spacedBy(spacing, Alignment.End)
    ) {
        // The retry button appears once an answer exists and slides in with the same 600 ms delay
        // as the row's growth, so both arrive together.
        AnimatedVisibility(
            visible = answer.answerState != AnswerState.NOT_ANSWERED,
            enter = slideInHorizontally(tween(delayMillis = 600)) + fadeIn(tween(delayMillis = 600)),
            exit = slideOutHorizontally() + fadeOut()
        ) {
            RetryButton(isRecording, onRetryClick)
        }
        // The icon is 90% of the button size, leaving a small margin inside the round button.
        val iconSize = (LocalDimensions.current ?: DimensionPresets.small).buttonSize * 0.9f
        // The button is also disabled whenever it is hidden (enabled = showButton), so a collapsed
        // row cannot trigger onPlayClick.
        RoundIconButton(
            Modifier.wrapContentSize(),
            buttonColorState.value,
            true,
            R.string.course_ui_kt_102,
            R.drawable.semantics_lambda_1df,
            border = null,
            iconSize = iconSize,
            enabled = showButton,
            onClick = onPlayClick
        )
    }
}

@Composable
fun RowScope.SentenceText(
    answer: SentenceAnswer,
    onWordClick: (String, Offset) -> Unit,
    isRecording: Boolean
) {
    val isCurrent = answer.isCurrent
    val textSizes = LocalTextSizes.current ?: TextSizePresets.default
    // Recording overrides "current": the current sentence drops back to the medium size while
    // recording and returns to large afterwards.
    val fontSize = if (isCurrent && !isRecording) textSizes.large else textSizes.medium
    val fontSizeState: State<Dp> = animateDpAsState(
        fontSize,
        animationSpec = tween(300, 300),
        label = "font size animation"
    )
    // The weight animates as an Int and is rebuilt into a FontWeight on each frame, e.g. Normal
    // 400 to SemiBold 600 passes through 500. Every tween here is tween(300, 300): a 300 ms
    // animation after a 300 ms delay, so the text waits for the 300 ms background change in
    // SentenceCard.
    val fontWeightState: State<Int> = animateIntAsState(
        if (isRecording) FontWeight.Bold.weight
        else if (isCurrent) FontWeight.SemiBold.weight
        else FontWeight.Normal.weight,
        animationSpec = tween(300, 300),
        label = "font weight animation"
    )
    val textColorState: State<Color> = animateColorAsState(
        MaterialTheme.colors.onSurface.copy(alpha = if (isRecording) 1f else if (isCurrent) 0.9f else 0.7f),
        animationSpec = tween(300, 300),
        label = "text color animation"
    )
    // The sentence is forced left-to-right, while TranslationText forces right-to-left.
    val textStyle = withAppFont(
        adjustedSentenceStyle(
            MaterialTheme.typography.subtitle1.copy(
                color = textColorState.value,
                fontSize = with(LocalDensity.current) { fontSizeState.value.toSp() },
                fontWeight = FontWeight(fontWeightState.value),
                textAlign = TextAlign.Justify,
                textDirection = TextDirection.Ltr
            )
        )
    )
    // weight(1f) lets the text take the row's leftover width, so the answer badge beside it keeps
    // its own size.
    val textModifier = Modifier.weight(1f)
    // Non-current sentences drawn while not recording use plain Text, so word taps, and therefore
    // onWordClick, come only from the current sentence or from any sentence while recording.
    if (!isCurrent && !isRecording) {
        Text(answer.content.sentence, textModifier, style = textStyle)
    } else {
        ClickableWordsText(answer.words, textModifier, textStyle, onWordClick = onWordClick)
    }
}

@Composable
fun SentenceItem(
    answer: SentenceAnswer,
    isPlaying: Boolean,
    isRecording: Boolean,
    onSentenceClick: () -> Unit,
    onWordClick: (String, Offset) -> Unit,
    onPlayClick: () -> Unit,
    onRetryClick: () -> Unit,
    onPopupDismiss: () -> Unit,
    onPlayWordClick: () -> Unit,
    onPopupTextClick: () -> Unit,
    selectedWord: SelectedWord?,
    playingWord: String?
) {
    // The Box stacks the popup and the card in the same space, so the popup is anchored relative
    // to this item.
    Box {
        // When playingWord equals the selected word, the popup's play button shows its playing
        // state.
        val isWordPlaying = selectedWord?.word == playingWord
        // Only the item whose sentence is current expands the popup, even when a word is selected.
        WordPopup(
            selectedWord,
            selectedWord != null && answer.isCurrent,
            onPopupDismiss,
            onPlayWordClick,
            onPopupTextClick,
            isWordPlaying
        )
        SentenceCard(answer, isRecording, isPlaying, onSentenceClick, onWordClick, onPlayClick, onRetryClick)
    }
}

@Composable
fun SentenceCard(
    answer: SentenceAnswer,
    isRecording: Boolean,
    isPlaying: Boolean,
    onSentenceClick: () -> Unit,
    onWordClick: (String, Offset) -> Unit,
    onPlayClick: () -> Unit,
    onRetryClick: () -> Unit
) {
    // Uses the same condition as the controls' visibility, so the highlight and the buttons appear
    // and disappear together.
    val highlighted = answer.isCurrent && !isRecording
    val spacing = (LocalDimensions.current ?: DimensionPresets.small).generalPadding.dp
    val backgroundColor = if (highlighted) {
        MaterialTheme.colors.primary.copy(alpha = 0.7f)
    } else {
        Color.Transparent
    }
    val backgroundState: State<Color> = animateColorAsState(
        backgroundColor,
        animationSpec = tween(300),
        label = "background animation"
    )
    AppTheme {
        // The clickable comes before the padding, so the whole rounded, padded background responds
        // to taps, not just the inner content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundState.value, RoundedCornerShape(spacing))
                .clickable(onClick = onSentenceClick)
                .padding(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // The row centres the badge vertically against the sentence text, however many lines
            // the text wraps to.
            Row(verticalAlignment = Alignment.CenterVertically) {
                SentenceText(answer, onWordClick, isRecording)
                renderAnswerState(answer)
            }
            TranslationText(answer, isRecording)
            PronunciationControls(answer, isPlaying, onPlayClick, onRetryClick, isRecording)
        }
    }
}

@Composable
fun RecordingBar(isRecording: Boolean, onStop: () -> Unit, onRecord: () -> Unit) {
    // The bar's content takes onRecord before onStop, the reverse of this function's parameter
    // order.
    BottomBarSurface {
        RecordingBarContent(isRecording, onRecord, onStop)
    }
}

@Composable
fun SpeakingScreen(navController: NavHostController, soundViewModel: SoundViewModel) {
    // The view model is obtained through Hilt for the current navigation destination.
    val viewModel: SpeakingViewModel = hiltViewModel()
    // The initial values passed to collectAsState are shown until each flow first emits: no scroll
    // (-1), extraction treated as EXTRACTED, and an empty title and list. course and dialogs are
    // collected without an initial value.
    val isCompleted = viewModel.isCompleted.collectAsState(false)
    val course = viewModel.course.collectAsState()
    val selectedSentence = viewModel.selectedSentence.collectAsState(null)
    val scrollIndex = viewModel.scrollIndex.collectAsState(-1)
    val sentences = viewModel.sentenceStates.collectAsState(emptyList())
    val title = viewModel.title.collectAsState("")
    val subtitle = viewModel.subtitle.collectAsState(null)
    val playingWord = viewModel.playingWord.collectAsState(null)
    val extractionState = viewModel.extractionState.collectAsState(ExtractionState.EXTRACTED)
    val dialogs = viewModel.dialogs.collectAsState()
    val isPlaying = viewModel.isPlaying.collectAsState(false)
    val selectedWord = viewModel.selectedWord.collectAsState(null)
    val progress = viewModel.progress.collectAsState(0f)
    val isRecording = viewModel.isRecording.collectAsState(false)
    // The bottom bar gets this state and sets it. Both dialog callbacks below clear it; confirming also leaves the screen.
    val showExitDialog = remember { mutableStateOf(false) }
    val scaffoldState = rememberScaffoldState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize()) {
        // The course color is only used on light themes
        val backgroundColor = if (MaterialTheme.colors.isLight) {
            courseBackgroundColor(course.value.style)
        } else {
            MaterialTheme.colors.background
        }
        // Drawer gestures are disabled, and on light themes the background takes the course colour
        // computed above.
        AppScaffold(
            topBar = {
                SpeakingTopBar(
                    navController,
                    viewModel,
                    course.value,
                    title.value,
                    subtitle.value,
                    isCompleted.value,
                    progress.value
                )
            },
            bottomBar = {
                SpeakingBottomBar(dialogs.value, showExitDialog, viewModel, isRecording.value)
            },
            scaffoldState = scaffoldState,
            content = {
                SentenceList(
                    listState,
                    sentences.value,
                    viewModel,
                    isPlaying.value,
                    selectedWord.value,
                    isRecording.value,
                    dialogs.value,
                    playingWord.value,
                    navController
                )
            },
            drawerGesturesEnabled = false,
            backgroundColor = backgroundColor,
            isFloatingActionButtonDocked = false
        )
        // Placed after the scaffold in the same Box, the extraction progress is drawn on top of
        // it.
        ExtractionProgress(extractionState.value, R.string.extraction_progress_267)
    }

    // This effect is keyed on both values and reruns when either changes. It dismisses the visible
    // snackbar only while a sentence is selected and recording is active.
    LaunchedEffect(selectedSentence.value, isRecording.value) {
        if (selectedSentence.value != null && isRecording.value) {
            scope.launch { scaffoldState.snackbarHostState.currentSnackbarData?.dismiss() }
        }
    }

    // The list scrolls only for indexes of 0 or more. Because the index is the key, emitting the
    // same index twice does not scroll again.
    LaunchedEffect(scrollIndex.value) {
        if (scrollIndex.value >= 0) {
            listState.animateScrollToItem(scrollIndex.value)
        }
    }

    // Back is intercepted only while a sentence is selected; the view model then closes it in a
    // coroutine. Otherwise back falls through to the default handling.
    BackHandler(selectedSentence.value != null) {
        scope.launch { viewModel.closeSelectedSentence() }
    }

    // Confirming clears the flag before popping the back stack, so the dialog is not shown again.
    if (showExitDialog.value) {
        ExitConfirmationDialog(
            { showExitDialog.value = false; navController.popBackStack() },
            { showExitDialog.value = false }
        )
    }

    // The effect sits inside the if, so it starts when isCompleted becomes true and plays the
    // sound once. It plays again only if the flag turns false and then true again.
    if (isCompleted.value) {
        LaunchedEffect(Unit) {
            soundViewModel.playCompletedSound()
        }
    }

    // Both dialogs get the NavController, so closing them can also navigate.
    InfoDialog(dialogs.value.info) { viewModel.closeInfoDialog(navController) }
    ConfirmationDialog(dialogs.value.confirmation) { viewModel.closeConfirmationDialog(navController) }
    ExtractionNavigationEffect(navController, extractionState.value)
    CollectUiEvents(viewModel.events)
    CollectUiEvents(soundViewModel.events)
    // The dialogs are passed as a lambda, so DialogSoundEffect reads the latest value each time it
    // calls it.
    DialogSoundEffect({ dialogs.value }, { soundViewModel.playClickSound() })
}

@Composable
fun TranslationText(answer: SentenceAnswer, isRecording: Boolean) {
    // Translation alpha: 1 while recording, 0.7 for the current sentence, 0.4 otherwise, with the
    // same 300 ms delay as the sentence text.
    val textColorState: State<Color> = animateColorAsState(
        MaterialTheme.colors.onSurface.copy(alpha = if (isRecording) 1f else if (answer.isCurrent) 0.7f else 0.4f),
        animationSpec = tween(300, 300),
        label = "text color animation"
    )
    val textStyle = withAppFont(
        adjustedTranslationStyle(
            MaterialTheme.typography.caption.copy(
                color = textColorState.value,
                textAlign = TextAlign.Justify,
                textDirection = TextDirection.Rtl,
                lineHeightStyle = LineHeightStyle(
                    LineHeightStyle.Alignment.Top,
                    LineHeightStyle.Trim.LastLineBottom
                )
            )
        )
    )
    Text(answer.content.translate, Modifier.fillMaxWidth(), style = textStyle)
}

@Composable
fun WordPopupContent(
    selectedWord: SelectedWord?,
    onTextClick: () -> Unit,
    onPlayClick: () -> Unit,
    isPlaying: Boolean
) {
    // With no selection the popup text is empty rather than null.
    val text = selectedWord?.word ?: ""
    PopupText(
        text,
        adjustedPopupStyle(MaterialTheme.typography.h5.copy(color = Color.White)),
        onTextClick
    ) {
        PlayWordButton(onPlayClick, isPlaying)
    }
}

@Composable
fun WordPopup(
    selectedWord: SelectedWord?,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onPlayClick: () -> Unit,
    onTextClick: () -> Unit,
    isPlaying: Boolean
) {
    // Without a selected word the popup anchors at the origin; whether it shows is decided by
    // expanded, not by this position.
    val position = selectedWord?.position ?: Offset(0f, 0f)
    AnchoredPopup(expanded, onDismiss, position) {
        WordPopupContent(selectedWord, onTextClick, onPlayClick, isPlaying)
    }
}
