/*
 * Stores a kind tag and five untyped argument slots so that one object can serve as the Compose
 * recomposition callback for a dozen different composables. A constructor fills the slots. Each
 * later call to invoke switches on kind, casts the slots back to the types that branch needs and
 * calls its target with the supplied Composer. Two constructors set kind themselves, while the
 * other two take it as an argument, so the caller must pair each kind with slots of matching
 * types. The file-wide suppression allows references that Kotlin visibility checks would otherwise
 * reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.actions

import android.content.Intent
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import arman.ui.MenuItems
import cards.DashboardItemCard
import challenge.showChoiceOptions
import com.melritia.shiva.MainActivity
import com.melritia.shiva.model.content.Challenge
import components.ProductImage
import components.ShowSectionContent
import controllers.ChallengeController
import crossword.CrosswordScreen
import app.ladder2.CursorPosition
import app.screens.DashboardContainerInfo
import app.actions.DispatchingCallback
import app.shiva.navigation.LambdaDispatcher
import dropdown.SelectionDropDownMenu
import enhancement.EnhancementDashboardItem
import app.game.screen.GameComposables
import app.game.screen.NavigationActions
import gemexchange.GemExchangeState
import helpers.UiHelpers
import app.course.CourseProgress
import app.course.GameProduct
import app.course.ThemeOption
import app.coroutine2.NorsarioOpenHandler
import app.coroutine2.SoundEventHandler
import levels.LevelDetails
import levels.LevelTile
import material.DropdownMenuContent
import material.HostState
import app.di.NavigationCallback
import playback.PlayingState
import popup.PopUpState
import app.home2.ChainPreview
import progress.ProgressStatus
import app.fetch.NavActionHandler
import scope.DropDownScope
import app.ui.actions.CollectSettingsLambda
import skills.EnhancementAction
import uistate.UiState

/**
 * Recomposition callback: [kind] selects which composable is invoked again
 * with the captured arguments.
 */
class ComposableLambda : (Composer, Int) -> Unit {
    /**
     * Chooses the branch in invoke: 0 through 10 each have their own target, and any other value,
     * including negative ones, reaches the DashboardItemCard branch.
     */
    val kind: Int
    /**
     * The five slots are named by position only, and a slot's meaning depends on kind; invoke
     * often passes them in the order first, second, fourth, fifth, third.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        first: MainActivity,
        second: Intent,
        third: () -> Unit,
        fourth: () -> Boolean,
        fifth: com.melritia.shiva.RouteHandler,
        flags: Int,
    ) {
        // Kind 2 replays MainActivity.handleIntent, so the parameter types here already match the
        // casts in that branch.
        kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Parameters arrive as third, first, second, fourth, fifth; kind 6 later hands them to
     * CursorBlock as third, first, fourth, fifth, with second last.
     */
    constructor(
        third: () -> Unit,
        first: () -> Unit,
        second: CursorPosition,
        fourth: () -> Unit,
        fifth: () -> Unit,
        flags: Int,
    ) {
        kind = 6
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind comes from the caller; the two function-typed slots suit kinds 1, 5 and 7, each of
     * which casts third and fourth to () -> Unit.
     */
    constructor(
        first: Any?,
        third: () -> Unit,
        second: Function<*>,
        fourth: () -> Unit,
        fifth: Any?,
        flags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The parameter order first, second, fourth, fifth, third mirrors the argument order most
     * branches use; for example, kind 0 passes first, second, fourth, fifth and then third to
     * SettingsPanel.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: Any?,
        fifth: Any?,
        third: Any?,
        flags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
    }

    /**
     * Generic and function-type casts are unchecked, but a slot whose class does not match its
     * cast fails with ClassCastException only when invoke runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not read; every branch passes its own fixed literal
        // through updateChangedFlags instead.
        when (kind) {
            0 -> SettingsPanel(
                first as MenuItems,
                second as PopUpState,
                fourth as CallbackHolder,
                fifth as CallbackHolder,
                third as () -> Unit,
                composer,
                updateChangedFlags(24577),
            )
            1 -> LevelDetails(
                first as String,
                third as () -> Unit,
                second as () -> Unit,
                fourth as () -> Unit,
                fifth as ProgressStatus,
                composer,
                updateChangedFlags(1),
            )
            // Unlike the other branches, handleIntent is called as a member on the captured
            // activity rather than as a standalone function.
            2 -> (first as MainActivity).handleIntent(
                second as Intent,
                third as () -> Unit,
                fourth as () -> Boolean,
                fifth as com.melritia.shiva.RouteHandler,
                composer,
                updateChangedFlags(32777),
            )
            3 -> CrosswordScreen(
                first as UiState,
                second as CollectSettingsLambda,
                fourth as DispatchingCallback,
                fifth as SoundEventHandler,
                third as NorsarioOpenHandler,
                composer,
                updateChangedFlags(9),
            )
            4 -> DropdownMenuContent(
                first as MutableTransitionState<*>,
                second as MutableState<*>,
                fourth as ScrollState,
                fifth as Modifier,
                third as androidx.compose.runtime.internal.ComposableLambda,
                composer,
                updateChangedFlags(49),
            )
            5 -> SelectionDropDownMenu(
                first as DropDownScope,
                third as () -> Unit,
                second as CallbackHolder,
                fourth as () -> Unit,
                fifth as () -> Unit,
                composer,
                updateChangedFlags(27649),
            )
            // CursorBlock and ShowSectionContent take the flags and composer first and the slot
            // values after them, while the other branches end with composer and flags.
            6 -> GameComposables.CursorBlock(
                updateChangedFlags(1),
                composer,
                third as () -> Unit,
                first as () -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
                second as CursorPosition,
            )
            // Here first is cast to Modifier and passed last, while the other four slots are all
            // cast to () -> Unit.
            7 -> ShowSectionContent(
                updateChangedFlags(1),
                composer,
                third as () -> Unit,
                second as () -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
                first as Modifier,
            )
            8 -> ProductImage(
                first as GameProduct,
                second as Modifier,
                fourth as LevelTile,
                fifth as ThemeOption,
                third as GemExchangeState,
                composer,
                updateChangedFlags(9),
            )
            9 -> showChoiceOptions(
                first as Challenge,
                second as CourseProgress,
                fourth as ChallengeController,
                fifth as PlayingState,
                third as CallbackHolder,
                composer,
                updateChangedFlags(4169),
            )
            // drawBrightnessGrid is reached through the UiHelpers object; as in most branches, the
            // third slot goes in last place.
            10 -> UiHelpers.drawBrightnessGrid(
                first as HostState,
                second as ChainPreview,
                fourth as DashboardContainerInfo,
                fifth as NavActionHandler,
                third as NavigationActions,
                composer,
                updateChangedFlags(513),
            )
            else -> DashboardItemCard(
                first as EnhancementDashboardItem,
                second as EnhancementAction,
                fourth as (Any?) -> Unit,
                fifth as LambdaDispatcher,
                third as CallbackHolder,
                composer,
                updateChangedFlags(9),
            )
        }
    }
}
