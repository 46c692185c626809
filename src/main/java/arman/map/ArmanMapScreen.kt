package arman.map

import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.chat2.ChatScreenContent
import app.fetch.MapViewModel
import app.fetch.NavActionHandler
import app.quiz.engine.AnimationController
import app.sound.SoundViewModel
import app.ui.ComposeLambdaWrapper
import app.ui.SheetLevelCallback
import app.ui.ToggleCallbackLambda
import app.ui.actions.ClickAction
import app.ui.actions.FloatOrSizeSupplier
import app.ui.actions.GameViewModel
import app.ui.actions.SoundEffectLambda
import app.ui.actions.emitLevelEvent
import app.ui.compose.LambdaDispatcher
import app.ui.drawMapContent
import app.ui.showAttention
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Missing from the tree, written from its caller (app.fetch.MapScreen, MAP) as the thin call of the first commit's map
 * parts over the map view model's state: the season's tiles under the camera (drawMapContent, the tile layers through
 * ComposeLambdaWrapper kind 0, each tile file decoded once), the camera's events of the map's GameViewModel (the
 * current level flown to, then left), the current level's marker (showAttention; a tap is ClickAction kind 1, which
 * opens the level sheet), the top bar (ChatScreenContent: the level's title, back) and the level sheet
 * (SheetLevelCallback / LevelEntrance), whose button goes on to the chat through the route table's kind 5
 * (app.ui.compose.LambdaDispatcher). A changed season is reported to [onSeasonChanged].
 */
@Composable
fun ArmanMapScreen(
    onNavigate: NavActionHandler,
    onSeasonChanged: () -> Any?,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Any?,
    soundViewModel: SoundViewModel,
) {
    val viewModel: MapViewModel = hiltViewModel()
    val game: GameViewModel = hiltViewModel()
    val state by viewModel.mapState.collectAsState()
    val event by game.stateHolder.collectAsState()
    val status by game.statusState.collectAsState()
    val busy = remember { AnimationController() }
    val moving by busy.busy.collectAsState()
    val bar = remember { mutableStateOf<Any?>(state) }
    val shown = remember { MutableStateFlow<Any?>(state.currentLevel) }
    SideEffect { bar.value = state; shown.value = state.currentLevel }
    LaunchedEffect(state.changedSeason) {
        if (state.changedSeason != null) onSeasonChanged()
    }
    val bitmaps = remember { HashMap<String, ImageBitmap?>() }
    val tiles = rememberComposableLambda(-1, true) { provider: Any?, composer: androidx.compose.runtime.Composer, changed: Int ->
        @Suppress("UNCHECKED_CAST")
        val path = provider as (Int, Int, Int) -> String
        val tile = { layer: Int, x: Int, y: Int -> path(layer, x, y).let { bitmaps.getOrPut(it) { BitmapFactory.decodeFile(it)?.asImageBitmap() } } }
        val none: @Composable () -> Unit = {}
        for (layer in 1..3) ComposeLambdaWrapper(FloatOrSizeSupplier { busy.scale.value }, FloatOrSizeSupplier { busy.offset.value }, tile, layer, { _: Long -> }, none as Function2<*, *, *>, changed).invoke(composer, changed)
    }
    Box(Modifier.fillMaxSize()) {
        drawMapContent(busy, { state }, game.screenSize, { game.viewModelScope.launch { game.emitLevelEvent() } }, SoundEffectLambda(soundViewModel, 1), event, tiles)
        showAttention(!moving, { state.currentLevel }, busy, ClickAction(soundViewModel, game, 1))
        ChatScreenContent(onNavigate.navController, bar, soundViewModel).invoke(currentComposer, 0)
        val start = ToggleCallbackLambda(LambdaDispatcher(5, soundViewModel, onNavigate), 0)
        SheetLevelCallback(Modifier, state.isNorsarioOpen, { start.invoke() }, {
            game.armanManager.armanMap.updateState { it.copy(isNorsarioOpen = false) }
        }, shown, 1.5f, 0.75f, status, 0).invoke()
    }
}
