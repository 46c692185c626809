/*
 * A composable lambda with two arguments that draws one of several screen bodies, chosen by the
 * integer kind fixed at construction. Every body works from the shared state and navigator, and
 * both invoke arguments are ignored. The type state.value must hold depends on kind: a list for 0
 * and 4, a ScreenState or null for 2, and a Boolean for the else branch. Kinds 3 and 4 pass state
 * and navigator on to ListContent. Kinds 2 and 5 pass navigator::popBackStack to the side sheet as
 * its callback.
 */
package ui
import M3.*

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dictation.DictationDashboardSection
import app.dictation.ScrollableList
import app.fetch.NavActionHandler
import app.game.screen.NavigationActions
import app.screen.ScreenState
import app.sidesheet.SideSheetHelper
import app.theme.currentDimensions
import app.theme.horizontalPadding
import app.theme.itemSpacing
import app.ui.actions.NavigationHandler
import app.ui.components2.ScreenComponents
import app.ui.list.ListContent
import app.ui.sheet.SheetContent
import app.fonts.LayoutComposables
import app.ui.common2.UiHelpers
import com.melritia.shiva.R

class ScreenContentLambda : @Composable (Any?, Any?) -> Unit {
    val kind: Int
    val navigator: M3.i_2
    /**
     * Stored as read-only State even though both constructors take a MutableState; invoke only
     * reads it, and the same object is handed on to ListContent and SheetContent.
     */
    val state: State<Any?>

    constructor(navigator: M3.i_2, state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.navigator = navigator
        this.state = state
    }

    /**
     * Assigns the same three fields as the first constructor; only the parameter order differs.
     */
    constructor(state: MutableState<Any?>, navigator: M3.i_2, kind: Int) {
        this.kind = kind
        this.state = state
        this.navigator = navigator
    }

    @Composable
    override fun invoke(content: Any?, p2: Any?) {
        // Any kind above 5, and any negative kind, falls to the else branch, which needs a Boolean
        // in state.value.
        when (kind) {
            0 -> {
                DictationDashboardSection(state.value as List<*>, NavigationHandler(navigator, 2))
            }
            1 -> {
                // Keyed on the State object, not its value, so the handler is rebuilt only when a
                // different State instance is passed, not when the value changes.
                val actionsHandler = remember(state) { NavActionHandler(navigator, 9) }
                ScreenComponents.renderAnimatedProgress(actionsHandler, NavigationHandler(navigator, 3))
            }
            2 -> {
                val screenState = state.value as ScreenState?
                val titleRes = screenState?.header?.titleRes ?: R.string.screen_content_lambda_145
                SideSheetHelper.showSheet(
                    null, null, null, stringResource(titleRes), false, true, 0f, 0f, 0f,
                    R.drawable.app_bar_187, null, navigator::popBackStack
                )
            }
            3 -> {
                val modifier = Modifier.fillMaxSize(1.0f)
                val arrangement = Arrangement.spacedBy(currentDimensions().itemSpacing)
                val alignment = Alignment.CenterHorizontally
                ScrollableList(
                    modifier, null, PaddingValues(horizontal = currentDimensions().horizontalPadding * 2),
                    arrangement, alignment, null, false, null, ListContent(state, navigator, 0)
                )
            }
            4 -> {
                val list = state.value as List<*>
                // An empty list shows a centred empty-state block in place of the list; the cast
                // throws if state.value is null or not a List.
                if (list.isEmpty())
                    Box(Modifier.fillMaxSize(1.0f), contentAlignment = Alignment.Center) {
                        LayoutComposables.emptyBlock(R.string.empty_block_26a, 0f)
                    }
                else ScrollableList(
                    Modifier.fillMaxSize(1.0f), null, null, null, null, null, false, null,
                    ListContent(state, navigator, 1)
                )
            }
            5 -> {
                val title = stringResource(R.string.screen_content_lambda_2db)
                SideSheetHelper.showSheet(
                    null, null, SheetContent(state, 14), title, false, false, 0f, 0f, 0f,
                    R.drawable.app_bar_187, null, navigator::popBackStack
                )
            }
            else -> {
                // The cast throws if state.value is null or not a Boolean.
                val stateValue = state.value as Boolean
                UiHelpers.renderNavigation(stateValue, NavigationActions(navigator, 14))
            }
        }
    }
}
