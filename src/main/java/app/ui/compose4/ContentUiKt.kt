// Bridge to kotlin.ResultKt.throwOnFailure (throwIfFailure).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

import androidx.compose.foundation.clickable
import androidx.compose.runtime.collectAsState

object ContentUiKt {
    @JvmStatic
    fun throwIfFailure(result: Any?) = Result<Any?>(result).throwOnFailure()

    /** The text as a plain label in modifier (lowered form). */
    @JvmStatic
    fun textLabel(changed: Int, composer: androidx.compose.runtime.Composer, text: String, modifier: androidx.compose.ui.Modifier) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material.Text(text, modifier) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * A slider (lowered; missing from the tree, written from its restart app.ui6.ScaffoldContentLambda): the index in
     * [textStyle], then the slider at [fraction] over [valueRange]; a move hands the value to [onValueChange].
     */
    @JvmStatic
    fun draggableSlider(
        index: Int, fraction: Float, alignment: androidx.compose.ui.Alignment.Vertical, modifier: androidx.compose.ui.Modifier,
        valueRange: ClosedFloatingPointRange<Float>, textStyle: androidx.compose.ui.text.TextStyle, onValueChange: (Float) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.screen.restartable(composer, -1536446458, changed and 1,
        app.ui6.ScaffoldContentLambda(index, fraction, alignment, modifier, valueRange, textStyle, onValueChange, changed)) {
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = alignment) {
            androidx.compose.material.Text(index.toString(), style = textStyle)
            androidx.compose.material.Slider(fraction, onValueChange, valueRange = valueRange)
        }
    }

    /** A title bar (lowered form): [title] in [style], a tap calls [onClick], then the [actions] slot. */
    @JvmStatic
    fun titleBar(
        title: String, style: androidx.compose.ui.text.TextStyle, onClick: () -> Unit,
        actions: Function2<androidx.compose.runtime.Composer, Int, Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material.Text(title, androidx.compose.ui.Modifier.weight(1f).clickable(onClick = onClick), style = style)
                (actions as @androidx.compose.runtime.Composable () -> Unit)()
            }
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The three game buttons in a row, each labelled with its game's title, then the fourth (state) action's button, the tip's (lowered form). */
    @JvmStatic
    fun actionButtons(
        first: () -> Unit, second: () -> Unit, third: () -> Unit, stateAction: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row {
                listOf(first, second, third, stateAction).forEachIndexed { index, action ->
                    androidx.compose.material.TextButton(onClick = action) {
                        androidx.compose.material.Text(androidx.compose.ui.res.stringResource((action as? game.GameActionLambda)?.game?.title ?: com.melritia.shiva.R.string.game_hub_tip))
                    }
                }
            }
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The dashboard's game-hub section (app.screens.ScreenSlotContent, lowered): the hub's game buttons, its scene 1, then its state (GameViewModel.uiState): the tip, the downloads. */
    @JvmStatic fun screen(
        navController: androidx.navigation.NavController, viewModel: app.game.GameViewModel,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.screen.lowered(composer, changed and 1) {
        val toggled = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val hub = androidx.compose.runtime.remember(viewModel, navController) {
            app.ui.compose2.ComposableLambda(toggled, viewModel, navController, 1)
        }
        val state = viewModel.uiState.collectAsState().value
        androidx.compose.foundation.layout.Column {
            @Suppress("UNCHECKED_CAST")
            (hub as (Any?, Any?, Any?) -> Any)(this, androidx.compose.runtime.currentComposer, 0)
            // The fourth button's flag shows the hub's "did you know" tip (GameStateUpdater picks it by the stored counter).
            if (toggled.value) state.didYouKnow?.let { androidx.compose.material.Text(it.name) }
            // The games downloading now, each by its game's title with its share done (GameStateUpdater.updateFromDownload).
            for (item in listOfNotNull(state.sheetCampaignId, state.sheetFreeGift, state.sheetLgString)) androidx.compose.material.Text(
                androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.game_hub_downloading,
                    androidx.compose.ui.res.stringResource(app.course.GameType.entries.first { app.course.mapToCourseItem(it) == item.courseItemType }.title), item.downloadState.downloadPercent))
        }
    }

    /** A word (app.ui4.ComposeLambda kind 1 restarts it, lowered): the word over its translations; a tap calls onClick. */
    @JvmStatic
    fun wordItem(word: com.melritia.shiva.model.content.Word, translations: String, onClick: Function0<*>,
                 modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.screen.restartable(composer, 1716433820, changed and 1, app.ui4.ComposeLambda(word, translations, onClick, modifier, changed)) {
            androidx.compose.foundation.layout.Column(modifier.clickable { onClick() }) {
                androidx.compose.material.Text(word.word)
                androidx.compose.material.Text(translations)
            }
        }
}
