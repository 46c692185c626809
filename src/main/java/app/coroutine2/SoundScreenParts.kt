// The parts SoundScreenKt (the norsario_play_board route of another build) draws and runs with, missing from the
// tree: written from their calls there, plainly.
package app.coroutine2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import words.WordListUi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.compose.actions.LetterGridDrawer
import app.compose.actions.PointerInputHandler
import app.content.FoundWord
import app.content.NorsarioContent
import app.norsario.NorsarioClickAction
import app.norsario.models.CellLetter
import app.norsario.models.PlayUiState
import app.quiz.ui.WordQuestion
import app.ui.UiActionLambda
import app.ui.actions.LadderClickHandler
import app.ui.actions.SoundEffectLambda
import com.melritia.shiva.R
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.norsario.models.NorsarioUiState
import app.norsario.models.UiMessage
import app.sound.SoundEffect
import app.sound.SoundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** The open level dialog closes (its title and text cleared). */
fun NorsarioViewModel.closeDialog() = stateFlow.update { it.copy(dialog = null, dialogInfo = null) }

/**
 * The board screen's two view-model actions; the parameter order selects the kind. Kind 0 (ObserveSeekEffect): the
 * position to restore has been taken, it is cleared. Kind 1 (the level dialog's close): the close sound, the dialog closes.
 */
class ViewModelAction private constructor(
    private val kind: Int,
    private val viewModel: NorsarioViewModel,
    private val soundViewModel: SoundViewModel
) : () -> Unit {
    constructor(soundViewModel: SoundViewModel, viewModel: NorsarioViewModel) : this(0, viewModel, soundViewModel)

    constructor(viewModel: NorsarioViewModel, soundViewModel: SoundViewModel) : this(1, viewModel, soundViewModel)

    override fun invoke() {
        when (kind) {
            0 -> viewModel.stateFlow.update { it.copy(restoreMs = null) }
            else -> {
                soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_CLOSE)
                viewModel.closeDialog()
            }
        }
    }
}

/** Kind 0 (SoundScreen, keyed on the level): a level shown opens with its sound. */
class LevelEffect(
    private val soundViewModel: SoundViewModel,
    @Suppress("UNUSED_PARAMETER") uiState: State<NorsarioUiState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "LevelEffect kind $kind is not written" }
        soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_OPEN)
    }
}

/** Kind 0: where the flying icon is drawn, its animated position with the icon centred on it. */
class OffsetProvider(
    private val iconSizePx: Float,
    private val kind: Int,
    private val animatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        check(kind == 0) { "OffsetProvider kind $kind is not written" }
        val position = animatable.element.value
        return IntOffset((position.x - iconSizePx / 2).roundToInt(), (position.y - iconSizePx / 2).roundToInt())
    }
}

/** The icon's flight: from [from] to [to], then [onLanded]. */
class FlyToTargetEffect(
    private val animatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val from: Offset,
    private val to: Offset,
    private val onLanded: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.element.snapTo(from)
        animatable.element.animateTo(to, tween(800))
        onLanded()
    }
}

/** Back to the list, the level and the gems (from the view model's board state), the hidden words' badge, and the icon the flights land on (its position goes to [endOffset]). */
@Composable
fun SoundTopBar(navController: NavHostController, @Suppress("UNUSED_PARAMETER") uiState: State<NorsarioUiState>, endOffset: MutableState<Offset>) {
    val state = hiltViewModel<NorsarioViewModel>().state.collectAsState().value
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, null) }
        Text(state.currentLevel, Modifier.weight(1f), style = MaterialTheme.typography.h6)
        Text((state.gems ?: 0).toString())
        // The first commit's badge (ComposableLambda scene 4): its count; a tap opens the hidden words (ActionScreenLambda 20).
        val shown = remember { mutableStateOf<Any?>(state) }.apply { value = state }
        val picked = remember { mutableStateOf<Any?>(null) }
        app.ui.compose2.ComposableLambda(shown, picked, navController, 4).invoke(this, currentComposer, 0)
        SoundIcon(Modifier.size(32.dp).onGloballyPositioned { endOffset.value = it.positionInRoot() })
    }
}

/**
 * The board from the view model's state: the level's words as placeholders (a found one shows itself, a hidden one its
 * meaning, WordListUi.WordRow), the bonus words found, a hint (it costs gems; with none, insufficient_gem), and the letter grid, swiped
 * cell to cell (UiActionLambda 12); the swipe's end submits its letters. A main word found asks its meaning
 * (WordQuestion); the chosen meaning is submitted (GemExchangeAction 1).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SoundContent(
    uiState: State<NorsarioUiState>,
    navController: NavHostController,
    soundViewModel: SoundViewModel,
    viewModel: NorsarioViewModel,
    selectedItem: MutableState<Any?>,
    message: MutableState<UiMessage?>,
    iconPlaced: MutableState<Boolean>,
    startOffset: MutableState<Offset>,
    showFlyingIcon: MutableState<Boolean>
) {
    val state = viewModel.state.collectAsState().value
    val playManager = viewModel.norsarioManager.playManager
    val content = playManager.norsarioStateFlow.collectAsState().value
    val level = content.levels.firstOrNull { it.level_number == playManager.levelFlow.collectAsState().value }
    val grid = letterGrid(level, state)
    val lastSfx = remember { mutableStateOf(SoundEffect.FIND_WORD_CHARACHTER_1) }
    val status = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    // The swipe's handler lives as long as the level (a new one would end a swipe under way); its letters are the level's.
    val swipe = remember(level) {
        val letters = letterGrid(level, PlayUiState()).flatten()
        val submit = {
            val swiped = viewModel.state.value.selectedCells.map { (row, col) -> letters.first { it.row == row && it.col == col } }
            viewModel.updateState { it.copy(selectedCells = emptyList()) }
            viewModel.viewModelScope.launch { viewModel.norsarioManager.submitAnswer(swiped, LadderClickHandler(status, soundViewModel)) }
            Unit
        }
        PointerInputHandler(submit, letters, 8f, UiActionLambda(viewModel, soundViewModel, lastSfx, 12))
    }
    Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        state.gridWordList.forEach { WordListUi.WordRow(it, {}, currentComposer, 0) }
        Text("${state.foundBonusWordCount}/${state.totalBonusWordCount}")
        TextButton(onClick = {
            scope.launch {
                viewModel.norsarioManager.advanceGuide({}, NorsarioClickAction(2, navController, soundViewModel), SoundEffectLambda(soundViewModel, 3))
            }
        }) { Text(stringResource(R.string.norsario_hint)) }
        val board = stringResource(R.string.norsario_board)
        Canvas(
            Modifier.fillMaxWidth().aspectRatio(1f)
                .semantics { contentDescription = board }
                .pointerInput(level, swipe),
            LetterGridDrawer(grid, 8f, mapOf("line" to Color.DarkGray), 6f, state.foundWords, 12f, null, remember { mutableFloatStateOf(0f) }, state.selectedCells)
        )
    }
    state.mainWord?.let { word ->
        val onMeaning = GemExchangeAction(1, soundViewModel, viewModel)
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f))) {
            WordQuestion(FoundWord(word.word, word.correct_meaning, word.wrong_meanings), null, { meaning ->
                playManager.bonusWordSelection.value = meaning
                onMeaning()
            }, onMeaning)
        }
    }
    }
}

/** The level's letters in rows (blank where no word runs); a found word's cells (the state's cells) are coloured, the swiped ones selected. */
fun letterGrid(level: NorsarioContent.Level?, state: PlayUiState): List<List<CellLetter>> {
    val size = level?.grid_size ?: 0
    val rows = List(size) { row -> MutableList(size) { col -> CellLetter("", ' ', row, col) } }
    level?.words?.forEach { word ->
        word.coordinates.forEachIndexed { i, at ->
            val found = state.cells.any { it.row == at.row && it.col == at.col }
            rows[at.row][at.col] = CellLetter(
                word.word, word.word[i], at.row, at.col, isSelected = (at.row to at.col) in state.selectedCells, isFirstLetter = i == 0,
                isEnabled = true, background = if (found) Color(0xFF8BC34A) else Color.LightGray, textColor = Color.Black
            )
        }
    }
    return rows
}
