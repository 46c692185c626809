/*
 * Builds the Compose UI for a dictation exercise. showDictationScreen collects the
 * DictationViewModel flows and passes them to a CourseScaffold that holds a top bar, a bottom
 * sheet and the sentence list. Effects there keep the sheet, the scroll position and the sounds in
 * step with the view model. Sentence items show the dictated text, its translation and a play
 * popup for the selected sentence. The sheet content shows a prompt, word chips coloured by result
 * and a submit button, and the answer field slides its submit button away once answered. The
 * DictationWordState mode decides which controls still accept input.
 */
package app.dictation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.course.courseBackgroundColor
import app.evaluation.WordResult
import app.extraction.ResourceState
import app.extraction.ui.ExtractionNavigationEffect
import app.extraction.ui.ExtractionProgressDialog
import app.input.ChallengeInputType
import app.lesson.state.SelectedDictateWord
import app.lesson.state.ShowingDictateSentence
import app.model.SmallDimensions
import app.sound.SoundViewModel
import app.text.localizedStyle
import app.text.normalizeWord
import app.theme.CorrectAnswerColor
import app.theme.LocalDimensions
import app.theme.ProvideDimensions
import app.theme.TitleTextColor
import app.theme.WrongAnswerColor
import app.theme.itemHeight
import app.theme.largeSpacing
import app.theme.mediumSpacing
import app.theme.smallSpacing
import app.theme.rememberDimensions
import app.theme.typography.scaledSentenceStyle
import app.theme.typography.scaledSubtitleStyle
import app.theme.typography.scaledTitleStyle
import app.theme.typography.scaledTranslationStyle
import app.theme.typography.scaledWordStyle
import app.ui.dialog.InfoDialog
import app.ui.layout.WordsFlowRow
import app.ui.navigation.SheetBackHandler
import app.ui.popup.WordPopup
import app.ui.scaffold.CourseScaffold
import app.ui.text.ClickableSentence
import com.melritia.shiva.R
import com.melritia.shiva.model.content.DictationContent
import kotlinx.coroutines.launch

/**
 * Fixed sample SelectedDictateWord with a zero geometry offset and a text-field challenge, not
 * marked as newly detected.
 */
val previewSentence =
  SelectedDictateWord(
    1,
    "hello",
    "hello",
    "good bye",
    0,
    geometryOffset = Offset(0f, 0f),
    challenge = DictationContent.Sentence.Challenge(
      "\u0639\u0646\u0648\u0627\u0646 \u0633\u0648\u0627\u0644",
      "wpdp",
      "sdsd",
      listOf("sd", "sdaf"),
      ChallengeInputType.TEXT_FIELD
    ),
    newlyDetected = false
  )

/**
 * Word state for a challenge that has not been answered yet: empty input, empty received answer
 * and not correct.
 */
val defaultState =
  DictationWordState(
    mode = ChallengeMode.CHALLENGE_NOT_ANSWERED,
    answerInput = "",
    answerReceived = "",
    answerIsCorrect = false
  )

/**
 * Wraps showSentenceContent in ProvideDimensions so the shared dimension values are available
 * below it. The arguments are reordered on the way in: answer becomes the currently picked word
 * and onChange becomes the chip click handler.
 */
@Composable
fun showChallenge(
  state: DictationWordState?,
  selDw: SelectedDictateWord,
  answer: String?,
  onChange: (String) -> Unit,
  onNext: () -> Unit,
  enabled: Boolean,
  words: List<String>
) =
  ProvideDimensions {
    showSentenceContent(onNext, answer, words, onChange, state, selDw)
  }

/**
 * Draws one word chip. sentence is the word picked so far and answer is this chip's own word.
 * Callers pass them in that order, so a chip counts as selected when its word equals the current
 * pick.
 */
@Composable
fun showFeedbackText(sentence: String?, answer: String, onWordClick: (String) -> Unit, state: DictationWordState?) {
  // Example: if the pick is "cat", the "cat" chip is selected and drawn with inverted colours,
  // while a "dog" chip is drawn normally.
  val isSelected = sentence == answer
  // A CORRECT or WRONG result colour replaces the normal background. Any other result, or a null
  // state, leaves the selected or unselected colours in place.
  val resultColor: Color? =
    if (state != null) {
      when (wordResult(state, answer)) {
        WordResult.CORRECT -> CorrectAnswerColor
        WordResult.WRONG -> WrongAnswerColor
        else -> null
      }
    } else {
      null
    }
  // The icon follows the same result cases as the colour, so a chip gets an icon only when it also
  // gets a result colour.
  val resultIcon: Int? =
    if (state != null) {
      when (wordResult(state, answer)) {
        WordResult.CORRECT -> R.drawable.list_item_lambda_1ad
        WordResult.WRONG -> R.drawable.dalte_no_1f2
        else -> null
      }
    } else {
      null
    }
  // A selected word is drawn with inverted colors
  val backgroundColor = if (isSelected) MaterialTheme.colors.onBackground else MaterialTheme.colors.background
  val textColor = if (isSelected) MaterialTheme.colors.background else MaterialTheme.colors.onBackground
  // A chip can be clicked only while it is not selected and the mode is CHALLENGE_NOT_ANSWERED. A
  // null state gives a null mode, so chips cannot be clicked before any state arrives.
  Row(
    modifier = Modifier
      .defaultMinSize(rememberDimensions().itemHeight, rememberDimensions().itemHeight)
      .clip(CircleShape)
      .background(resultColor ?: backgroundColor)
      .clickable(enabled = !isSelected && state?.mode == ChallengeMode.CHALLENGE_NOT_ANSWERED) {
        onWordClick(answer)
      }
      .padding(rememberDimensions().smallSpacing),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The inner null check is still needed because the content keeps composing during the exit
    // animation, when resultIcon is already null.
    AnimatedVisibility(visible = resultIcon != null) {
      if (resultIcon != null) {
        Image(painterResource(resultIcon), contentDescription = null)
      }
    }
    // The chip shows the normalized word, but a click passes the raw word to onWordClick.
    Text(
      text = normalizeWord(answer),
      style = scaledWordStyle(MaterialTheme.typography.subtitle1.copy(color = textColor))
    )
  }
}

/**
 * Title text limited to one line, using the semi-bold h5 style in the title colour.
 */
@Composable
fun showTitle(titleText: String, mod: Modifier) =
  Text(
    text = titleText,
    modifier = mod,
    maxLines = 1,
    style = scaledTitleStyle(
      MaterialTheme.typography.h5.copy(color = TitleTextColor, fontWeight = FontWeight.SemiBold)
    )
  )

/**
 * Rounded surface row whose height is half the item height, falling back to SmallDimensions when
 * no dimensions are provided. It can be clicked only when selected is true, so with the defaults
 * it ignores clicks.
 */
@Composable
fun showCard(
  selected: Boolean = false,
  onClicked: () -> Unit = {},
  cardContent: @Composable () -> Unit
) =
  Row(
    Modifier
      .clip(CircleShape)
      .background(MaterialTheme.colors.surface)
      .clickable(enabled = selected, onClick = onClicked)
      .padding(start = 6.dp, top = 3.dp, end = 3.dp, bottom = 3.dp)
      .height((LocalDimensions.current ?: SmallDimensions).itemHeight / 2),
    horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.Bottom
  ) {
    cardContent()
  }

/**
 * Top-level dictation screen. Each view-model flow is collected as state with an initial value, so
 * the first frame draws before any flow emits.
 */
@Composable
fun showDictationScreen(
  navController: NavController,
  soundViewModel: SoundViewModel
) {
  val viewModel: DictationViewModel = hiltViewModel()
  val course by viewModel.course.collectAsState()
  val selectedSentence by viewModel.selectedSentence.collectAsState(initial = null)
  val status by viewModel.status.collectAsState(initial = null)
  val sentences by viewModel.sentences.collectAsState(initial = emptyList())
  val words by viewModel.words.collectAsState(initial = emptyList())
  val wordState by viewModel.wordState.collectAsState(initial = null)
  val scrollIndex by viewModel.scrollIndex.collectAsState(initial = null)
  val progress by viewModel.progress.collectAsState(initial = null)
  val isCompleted by viewModel.isCompleted.collectAsState(initial = false)
  val title by viewModel.title.collectAsState(initial = "")
  val subtitle by viewModel.subtitle.collectAsState(initial = null)
  // Starting from EXTRACTED means the extraction dialog and navigation effect see a finished state
  // until the real state arrives.
  val resourceState by viewModel.resourceState.collectAsState(initial = ResourceState.EXTRACTED)
  val isAnswerEnabled by viewModel.isAnswerEnabled.collectAsState(initial = true)
  val showGuide by viewModel.showGuide.collectAsState(initial = false)
  val scaffoldState = rememberBottomSheetScaffoldState()
  val listState = rememberLazyListState()
  val scope = rememberCoroutineScope()

  // The extraction progress dialog is placed after the scaffold in the same Box, so it draws on
  // top of it.
  Box(Modifier.fillMaxSize()) {
    // Light themes use the course's own background color
    val courseBackgroundColor =
      if (MaterialTheme.colors.isLight) {
        courseBackgroundColor(course.style)
      } else {
        MaterialTheme.colors.background
      }
    CourseScaffold(
      topBar = {
        DictationTopBar(navController, viewModel, course, title, isCompleted, progress, subtitle)
      },
      sheetContent = {
        DictationSheet(viewModel, wordState, selectedSentence, status, isAnswerEnabled, words, soundViewModel, scope, scaffoldState)
      },
      scaffoldState = scaffoldState,
      content = {
        DictationSentenceList(listState, sentences, viewModel, selectedSentence, wordState, navController)
      },
      backgroundColor = courseBackgroundColor,
      sheetGesturesEnabled = true
    )
    ExtractionProgressDialog(resourceState, R.string.extraction_progress_267)
  }

  // While the sheet is expanded, Back collapses it instead of leaving the screen.
  SheetBackHandler(scaffoldState.bottomSheetState.isExpanded) {
    scope.launch { scaffoldState.bottomSheetState.collapse() }
  }
  // Sends every settled sheet value to the view model, including the first one when the screen
  // appears.
  LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
    viewModel.onSheetValueChanged(scaffoldState.bottomSheetState.currentValue)
  }
  // Keyed on wordState, so each new non-null word state expands the sheet again, even if the user
  // collapsed it.
  LaunchedEffect(wordState) {
    if (wordState != null) {
      scaffoldState.bottomSheetState.expand()
    }
  }
  // The effect key is Unit, so the sound plays once each time isCompleted turns true and this
  // block enters composition.
  if (isCompleted) {
    LaunchedEffect(Unit) {
      soundViewModel.playSuccessSound()
    }
  }
  // onDismiss does nothing, so the guide closes only through the confirm action, which calls
  // dismissGuide.
  if (showGuide) {
    InfoDialog(
      iconRes = R.drawable.icon_res_279,
      titleRes = R.string.screen_content_lambda_145,
      message = stringResource(R.string.dalte_no_123),
      confirmTextRes = R.string.app_helpers_350,
      onConfirm = viewModel::dismissGuide,
      onDismiss = {}
    )
  }
  ExtractionNavigationEffect(navController, resourceState)
  // A non-null scrollIndex animates the list to that item. The scroll runs in the screen's
  // remembered scope, not in the effect's own scope.
  LaunchedEffect(scrollIndex) {
    scrollIndex?.let { index ->
      scope.launch { listState.animateScrollToItem(index) }
    }
  }
}

/**
 * Draws a fixed drawable as a square of the given size.
 */
@Composable
fun showIcon(size: Dp, mod: Modifier) =
  Image(
    painterResource(R.drawable.dalte_no_1a5),
    contentDescription = null,
    modifier = mod.size(size)
  )

/**
 * Hides the forward button once every item is correct.
 */
@Composable
fun showProgressIndicator(status: DictationStatus?, onNextWord: () -> Unit) {
  // Example: a status of 3 of 3 hides the button, while 2 of 3, 0 of 0 or a null status keep it
  // visible.
  val finished = status != null && status.total > 0 &&
    status.currentCorrect > 0 && status.currentCorrect == status.total
  AnimatedVisibility(visible = !finished) {
    IconButton(onClick = onNextWord) {
      Icon(Icons.Filled.ArrowForward, contentDescription = null)
    }
  }
}

@Composable
fun showSentenceContent(
  onSubmit: () -> Unit,
  answer: String?,
  words: List<String>,
  onWordClick: (String) -> Unit,
  state: DictationWordState?,
  selWord: SelectedDictateWord
) {
  // Remembered per state. An answered challenge picks a correct or wrong prompt from
  // answerIsCorrect, and every other mode uses the default prompt.
  val promptRes = remember(state) {
    when (state?.mode) {
      ChallengeMode.CHALLENGE_ANSWERED -> when (state?.answerIsCorrect) {
        true -> R.string.answer_text_4dc
        false -> R.string.answer_label_4dd
        null -> R.string.dalte_no_3ee
      }
      else -> R.string.dalte_no_3ee
    }
  }
  Column(
    Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy((LocalDimensions.current ?: SmallDimensions).largeSpacing)
  ) {
    // The challenge's own question title takes priority. The prompt string is used only when there
    // is no challenge or its title is null.
    val title = selWord.challenge?.questionTitle ?: stringResource(promptRes)
    AnimatedContent(targetState = title, label = "animate content") { text ->
      showTitle(text, Modifier)
    }
    // Draws one chip per word in list order. The current answer is passed as the pick so the
    // matching chip shows as selected.
    WordsFlowRow(modifier = Modifier.fillMaxWidth()) {
      words.forEach { word ->
        showFeedbackText(answer, word, onWordClick, state)
      }
    }
    // The submit check appears only after a word has been picked.
    AnimatedVisibility(visible = answer != null) {
      IconButton(onClick = onSubmit) {
        Icon(Icons.Filled.Check, contentDescription = null)
      }
    }
  }
}

/**
 * Draws one sentence with its translation, plus the play popup anchored to the selected word.
 */
@Composable
fun showSentenceItem(
  sentence: ShowingDictateSentence,
  selWord: SelectedDictateWord?,
  onTextClick: (Int) -> Unit,
  onPopupClick: () -> Unit,
  onDismiss: () -> Unit,
  state: DictationWordState?
) {
  Box {
    // The popup only belongs to the selected sentence while it is being answered
    val showPopup = selWord != null && sentence.index == selWord.index && state != null &&
      when (state.mode) {
        ChallengeMode.CHALLENGE_NOT_ANSWERED -> true
        else -> false
      }
    // The popup is anchored at the selected word's offset, which is null when nothing is selected.
    WordPopup(showPopup, onDismiss, selWord?.offset) {
      IconButton(onClick = onPopupClick) {
        Icon(Icons.Filled.PlayArrow, contentDescription = null)
      }
    }
    Column(
      Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy((LocalDimensions.current ?: SmallDimensions).mediumSpacing)
    ) {
      // The dictated sentence is set left-to-right and justified, with centred line height and no
      // trimming. Clicks pass an Int to onTextClick.
      ClickableSentence(
        text = sentence.dictateText,
        modifier = Modifier.fillMaxWidth(),
        style = localizedStyle(
          scaledSentenceStyle(
            MaterialTheme.typography.subtitle2.copy(
              color = MaterialTheme.colors.onBackground,
              fontWeight = FontWeight.SemiBold,
              textAlign = TextAlign.Justify,
              textDirection = TextDirection.Ltr,
              lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
            )
          )
        ),
        onClick = onTextClick
      )
      // The translation is set right-to-left at 70% alpha, so it reads as secondary to the
      // sentence above it.
      Text(
        text = sentence.translatedText,
        modifier = Modifier.fillMaxWidth(),
        style = localizedStyle(
          scaledTranslationStyle(
            MaterialTheme.typography.caption.copy(
              color = MaterialTheme.colors.onBackground.copy(alpha = 0.7f),
              fontWeight = FontWeight.Medium,
              textAlign = TextAlign.Justify,
              textDirection = TextDirection.Rtl
            )
          )
        )
      )
    }
  }
}

/**
 * Score card that shows currentCorrect/total, with 0 for any missing part. Example: 2 correct of 5
 * shows "2/5", and a null status shows "0/0".
 */
@Composable
fun showChallengeSection(status: DictationStatus?) =
  showCard {
    showSubtitle("${status?.currentCorrect ?: 0}/${status?.total ?: 0}")
  }

/**
 * Bold h6 text in the onSurface colour.
 */
@Composable
fun showSubtitle(text: String) {
  Text(
    text = text,
    style = scaledSubtitleStyle(
      MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.onSurface, fontWeight = FontWeight.Bold)
    )
  )
}

/**
 * Forwards unchanged to showAnswerFieldContent. prompt becomes the field's editable value, not a
 * hint.
 */
@Composable
fun showAnswerField(
  selectedDw: SelectedDictateWord,
  prompt: String,
  state: DictationWordState?,
  onChange: (String) -> Unit,
  onSubmit: () -> Unit,
  enabled: Boolean
) = showAnswerFieldContent(selectedDw, prompt, state, onChange, onSubmit, enabled)

/**
 * Text field with a submit button. Answering moves the layout from its start set to its end set,
 * and the submit button slides out past the right edge.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun showAnswerFieldContent(
  selectedDw: SelectedDictateWord,
  text: String,
  state: DictationWordState?,
  onChange: (String) -> Unit,
  onSubmit: () -> Unit,
  enabled: Boolean
) {
  val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
  val mode = state?.mode
  val answered = mode == ChallengeMode.CHALLENGE_ANSWERED
  // A disabled field fades to a faint primary tint. An enabled field uses the normal background.
  val backgroundColor by animateColorAsState(
    if (enabled) MaterialTheme.colors.background else MaterialTheme.colors.primary.copy(alpha = 0.1f),
    label = "editTextBackground"
  )
  val borderColor by animateColorAsState(
    if (answered) MaterialTheme.colors.primary else MaterialTheme.colors.onBackground,
    label = "editTextBackground"
  )
  // Goes from 0 to 1 when the mode becomes answered and drives the MotionLayout transition below.
  // A null state counts as not answered.
  val animationProgress by animateFloatAsState(if (answered) 1f else 0f, label = "animationProgress")
  // The border shrinks to zero width once answered, so the field ends up with no visible outline.
  val borderWidth by animateDpAsState(
    if (answered) 0.dp else (LocalDimensions.current ?: SmallDimensions).smallSpacing,
    label = "animationProgress"
  )
  // In the start set the field stretches up to the submit button, which sits at the right end. The
  // ConstraintSets are remembered without keys, so they are built only once. Progress is clamped
  // to the 0 to 1 range the transition uses.
  MotionLayout(
    start = remember {
      ConstraintSet {
        val answerField = createRefFor("answer")
        val submitButton = createRefFor("submit")
        constrain(answerField) {
          start.linkTo(parent.start)
          end.linkTo(submitButton.start)
          top.linkTo(parent.top)
          width = Dimension.fillToConstraints
        }
        constrain(submitButton) {
          end.linkTo(parent.end)
          centerVerticallyTo(answerField)
        }
      }
    },
    end = remember {
      // In the end set the field spans the full width, and the submit button starts at the
      // parent's end, which places it outside the visible area.
      ConstraintSet {
        val answerField = createRefFor("answer")
        val submitButton = createRefFor("submit")
        constrain(answerField) {
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          top.linkTo(parent.top)
          width = Dimension.fillToConstraints
        }
        constrain(submitButton) {
          start.linkTo(parent.end)
          centerVerticallyTo(answerField)
        }
      }
    },
    progress = animationProgress.coerceIn(0f, 1f),
    modifier = Modifier.fillMaxWidth()
  ) {
    // The layoutId must match the "answer" reference in both constraint sets. The field accepts
    // edits only while it is enabled and not yet answered.
    BasicTextField(
      value = text,
      onValueChange = onChange,
      enabled = enabled && !answered,
      onTextLayout = { textLayout.value = it },
      modifier = Modifier
        .layoutId("answer")
        .background(backgroundColor, CircleShape)
        .border(borderWidth, borderColor, CircleShape)
        .padding(horizontal = 12.dp, vertical = 8.dp)
    )
    // Uses the "submit" reference. The button stays enabled until the answer is given, whatever
    // the enabled flag is.
    IconButton(
      onClick = onSubmit,
      enabled = !answered,
      modifier = Modifier.layoutId("submit")
    ) {
      Icon(Icons.Filled.Check, contentDescription = null)
    }
  }
}
