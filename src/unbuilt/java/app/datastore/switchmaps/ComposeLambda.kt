/*
 * Packs up to three captured values and an integer kind into one two-argument callback. When
 * invoked, it casts the captured values to the types the chosen branch expects and forwards them
 * to a composable or helper, mostly with the first input as the Compose Composer and a fixed
 * changed-flags value. Most branches return Unit. Kind 13 instead reads the second input too and
 * returns the result of a tab-row measure-and-place pass, and kind 7 launches a coroutine rather
 * than composing. Constructors either take the kind explicitly or fix it (19 or 16), and no flags
 * argument they receive is stored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.datastore.switchmaps
import M3.*

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import K.o0
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import M0.u0_2
import androidx.navigation.NavBackStackEntry
import Tb.n_2
import U.g_2
import W.c2_2
import W.e2_2
import W.g2_2
import app.media.ActionDispatcher
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.executor.CalendarUtilsKt
import app.ladder2.LadderChallengeAnswer
import com.melritia.shiva.MainActivity
import common.ProductDisplay
import app.ui.compose4.ContentUiKt
import dialogs.CourseDialogs
import app.settings.update.DispatchFunction
import app.shiva.navigation.LambdaDispatcher
import downloads.DownloadItemState
import app.ui.composables.AppUtils
import app.fetch.NavActionHandler
import game.GameBlock
import app.game.screen.GameComposables
import gemexchange.GemExchangeState
import helpers.UiHelpers
import k0.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.ui.actions.ContentCallback
import app.ui.actions.LadderClickHandler
import ladder.SectionCallback
import app.sync2.LeaderBoardUiState
import app.sync2.SpeechSuspendLambda
import app.course.click.CourseLockState
import app.course.GameProduct
import app.course.LeitnerCard
import app.course.Reminder
import app.di.NavigationCallback
import app.speech.setup.OnboardingScreensKt
import pager.PagerItemHandler
import api.model.ProductModel
import app.reminder.ProfileScreenKt
import progress.DownloadProgress
import app.compose.actions.DeferredActionRunner
import seasons.Season
import app.selection.StateUpdater
import app.lesson.state.SettingItem
import app.sidesheet.SideSheetHelper
import sound.SoundViewModel
import app.ui.SwitchLambda
import app.ui.UiActionLambda
import androidx.compose.animation.core.SeekableTransitionState
import topics.Topic
import ui.CommonUtils
import app.ui6.ComposableHelpers
import app.ui6.ComposeHelpers
import app.ui6.ComposeHelpersKt
import app.ui6.ComposeUtil
import ui.LeitnerBoxState
import app.ui6.ProfileScreens
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/** Two-argument callback whose body is picked by [kind]; the captured values are [arg1], [arg2] and [arg3]. */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own branch, and any other
     * value, negative ones included, falls to ProfileScreens.ContentSection.
     */
    @JvmField
    val kind: Int

    /**
     * The three captured values are untyped and each branch casts them. A value of the wrong type
     * for its kind therefore throws ClassCastException when invoke runs, not at construction.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    val arg2: Any?

    constructor(navController: NavHostController, startDestination: String, soundViewModel: SoundViewModel, flags: Int) {
        // Kind 19 stores startDestination in arg3 and the view model in arg2, which is the order
        // branch 19 reads them back before passing them to renderNavGraph after the controller.
        // The flags parameter is dropped.
        kind = 19
        arg1 = navController
        arg3 = startDestination
        arg2 = soundViewModel
    }

    /**
     * input1 is cast to Composer by every branch except 7 (a Float) and 13 (a scope), and input2
     * is read only by kind 13.
     */
    override fun invoke(input1: Any?, input2: Any?): Any? {
        when (kind) {
            // Each composable call passes updateChangedFlags a constant chosen per kind, never
            // derived from the inputs.
            0 -> CourseDialogs.LockedCourseDialog(this.arg1 as NavHostController, this.arg2 as CourseLockState, this.arg3 as String, input1 as Composer, updateChangedFlags(9))
            1 -> CalendarUtilsKt.CalendarActions(this.arg1 as Modifier, this.arg2 as LadderClickHandler, this.arg3 as LadderClickHandler, input1 as Composer, updateChangedFlags(1))
            2 -> AppUtils.FaqItemRow(this.arg1 as Array<Topic>, this.arg2 as Topic, this.arg3 as Function1<Any?, Unit>, input1 as Composer, updateChangedFlags(393))
            // Branch 3 expects arg3 to be a NavActionLambda from this package, so the host
            // receives a kind-selected navigation action as its second callback.
            3 -> (this.arg1 as MainActivity).JaldaTecHost(this.arg2 as Function0<Unit>, this.arg3 as NavActionLambda, input1 as Composer, updateChangedFlags(513))
            4 -> ProfileScreenKt.ProgressContent(this.arg1 as LeaderBoardUiState, this.arg2 as Long?, this.arg3 as ActionDispatcher, input1 as Composer, updateChangedFlags(1))
            5 -> K.T_2.e(this.arg1 as Modifier, this.arg2 as TextFieldSelectionManager, this.arg3 as c_2, input1 as Composer, updateChangedFlags(385))
            6 -> UiHelpers.NavBackStackEntryHost(this.arg1 as NavBackStackEntry, this.arg2 as SaveableStateHolder, this.arg3 as c_2, input1 as Composer, updateChangedFlags(385))
            7 -> {
                val scope = this.arg1 as CoroutineScope
                val animation = this.arg2 as SeekableTransitionState<Any?>
                val entry = this.arg3 as NavBackStackEntry
                val value = input1 as Float
                // launch returns at once, so invoke returns Unit without waiting for the
                // coroutine. The Float input, the transition state and the entry go to
                // SpeechSuspendLambda in that order.
                scope.launch(block = SpeechSuspendLambda(value, animation, entry, null, 3))
            }
            8 -> OnboardingScreensKt.SectionLayout(this.arg1 as c_2, this.arg2 as Modifier, this.arg3 as Function3<Any?, Any?, Any?, Unit>, input1 as Composer, updateChangedFlags(391))
            9 -> OnboardingScreensKt.ListScaffold(this.arg1 as PagerState, this.arg2 as List<*>, this.arg3 as DispatchFunction, input1 as Composer, updateChangedFlags(65))
            10 -> UiHelpers.ConfirmDialog(this.arg1 as Function0<Unit>, this.arg2 as SwitchLambda, this.arg3 as NavActionHandler, input1 as Composer, updateChangedFlags(1))
            11 -> UiHelpers.DialogContent(this.arg1 as Season, this.arg2 as SwitchLambda, this.arg3 as Function0<Unit>, input1 as Composer, updateChangedFlags(1))
            12 -> n_2.F(this.arg1 as ProductModel, this.arg2 as ProductDisplay, this.arg3 as DownloadProgress, input1 as Composer, updateChangedFlags(569))
            13 -> {
                // Measures the tabs at an equal share of the row width and lays them out
                val tabs = this.arg1 as c_2
                val divider = this.arg2 as c_2
                val indicator = this.arg3 as c_2
                val scope = input1 as u0_2
                val constraints = input2 as l1.a
                // Whatever l1.a.h yields from the constraints is used both as the total row width
                // and as the width shared among the tabs.
                val rowWidth = l1.a.h(constraints.a)
                val measurables = scope.W(tabs, g2_2.Tabs)
                val tabCount = measurables.size
                // Integer division: with a row width of 1000 and 3 tabs, each tab gets 333 and the
                // remaining 1 is not assigned to any tab.
                val tabWidth = rowWidth / tabCount
                val placeables = ArrayList<Any?>(measurables.size)
                val measurableCount = measurables.size
                for (index in 0 until measurableCount) {
                    // Every tab gets the same constraint, with tabWidth passed as both of the
                    // first two numeric arguments, so no tab's content changes the width it is
                    // measured with.
                    placeables.add((measurables[index] as Measurable).s(l1.a.a(constraints.a, tabWidth, tabWidth, 0, 0, 12)))
                }
                // Linear scan for the placeable with the largest b. A later placeable replaces the
                // current one only when its b is strictly larger, so ties keep the earliest: for b
                // values 40, 56, 56 the second placeable wins with 56.
                var tallest: Any?
                if (placeables.isEmpty()) {
                    tallest = null
                } else {
                    tallest = placeables[0]
                    var maxHeight = (tallest as Placeable).b
                    val lastIndex = placeables.lastIndex
                    // This guard skips the loop when there is a single placeable, which then
                    // stands as the tallest.
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = placeables[index]
                            val height = (candidate as Placeable).b
                            if (maxHeight < height) {
                                tallest = candidate
                                maxHeight = height
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // The tallest placeable's b becomes the row height, and with no placeables the row
                // height falls back to 0.
                val tallestPlaceable = tallest as Placeable?
                val rowHeight = if (tallestPlaceable != null) tallestPlaceable.b else 0
                val tabPositions = ArrayList<Any?>(tabCount)
                for (index in 0 until tabCount) {
                    // Position i multiplies scope.M(tabWidth) by i and uses scope.M(tabWidth) as
                    // its width. If that value is w, three tabs start at 0, w and 2w.
                    tabPositions.add(c2_2(scope.M(tabWidth) * index, scope.M(tabWidth)))
                }
                // The placeables, the divider and indicator slots, the row size and the tab
                // positions are all handed to e2_2, and scope.B then receives that object along
                // with the row width and height.
                val placement = e2_2(placeables, scope, divider, tabWidth, constraints, rowHeight, indicator, tabPositions, rowWidth)
                // This is the only branch that returns something other than Unit.
                return scope.B(rowWidth, rowHeight, emptyMap(), placement)
            }
            14 -> ContentUiKt.answerBox(this.arg1 as LadderChallengeAnswer, this.arg2 as DeferredActionRunner, this.arg3 as ContentCallback, input1 as Composer, updateChangedFlags(9))
            15 -> ComposeUtil.LeitnerBoxRow(this.arg1 as LeitnerCard, this.arg2 as LeitnerBoxState, this.arg3 as Function1<Any?, Unit>, input1 as Composer, updateChangedFlags(9))
            16 -> ComposeHelpersKt.ProductList(this.arg1 as List<*>, this.arg2 as ProductModel, this.arg3 as Function1<Any?, Unit>, input1 as Composer, updateChangedFlags(73))
            17 -> SideSheetHelper.TimePickerContent(this.arg1 as Reminder, this.arg2 as StateUpdater, this.arg3 as StateUpdater, input1 as Composer, updateChangedFlags(9))
            18 -> GameComposables.repeatItems(this.arg1 as List<*>, this.arg2 as c_2, this.arg3 as Function1<Any?, Any?>, input1 as Composer, updateChangedFlags(441))
            19 -> CommonUtils.renderNavGraph(this.arg1 as NavHostController, this.arg3 as String, this.arg2 as SoundViewModel, input1 as Composer, updateChangedFlags(521))
            20 -> ComposableHelpers.renderFilterItem(this.arg1 as LayoutWeightElement, this.arg2 as Function0<Unit>, this.arg3 as NavigationCallback, input1 as Composer, updateChangedFlags(1))
            21 -> ComposableHelpers.renderDetailCard(this.arg1 as Modifier, this.arg2 as Function0<Unit>, this.arg3 as LambdaDispatcher, input1 as Composer, updateChangedFlags(1))
            22 -> ComposableHelpers.renderCheckableBox(this.arg1 as Modifier, this.arg2 as Function0<Unit>, this.arg3 as c_2, input1 as Composer, updateChangedFlags(385))
            23 -> ComposableHelpers.renderResultState(this.arg1 as Function0<Unit>, this.arg2 as SectionCallback, this.arg3 as Modifier, input1 as Composer, updateChangedFlags(385))
            24 -> ProfileScreens.MessageList(this.arg1 as List<*>, this.arg2 as DownloadItemState, this.arg3 as Function0<Unit>, input1 as Composer, updateChangedFlags(393))
            25 -> ProfileScreens.TopBar(this.arg1 as SettingItem, this.arg2 as Function1<Any?, Unit>, this.arg3 as Function0<Unit>, input1 as Composer, updateChangedFlags(1))
            26 -> ComposeHelpersKt.ItemColumn(this.arg1 as GameProduct, this.arg2 as GemExchangeState, this.arg3 as UiActionLambda, input1 as Composer, updateChangedFlags(9))
            27 -> ComposeHelpers.showPager(this.arg1 as List<*>, this.arg2 as LazyListState, this.arg3 as PagerItemHandler, input1 as Composer, updateChangedFlags(9))
            28 -> ComposableHelpers.renderTwoButtons(this.arg1 as GameBlock, this.arg2 as GameBlock, this.arg3 as Modifier, input1 as Composer, updateChangedFlags(1))
            else -> ProfileScreens.ContentSection(this.arg1 as Function0<Unit>, this.arg2 as o0, this.arg3 as g_2, input1 as Composer, updateChangedFlags(1))
        }
        // Reached by every branch except 13, which returns early with its own value.
        return Unit
    }

    /**
     * General constructor that stores the captured values exactly as given. Callers must pass them
     * in the order the chosen kind's branch casts them.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Behaves like the four-argument constructor; flags is accepted but never stored or read.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Fixes kind 16, whose branch hands products, productModel and onSelect to
     * ComposeHelpersKt.ProductList in this order. flags is not stored.
     */
    constructor(products: List<*>, productModel: ProductModel, onSelect: Function1<*, *>, flags: Int) {
        kind = 16
        arg1 = products
        arg2 = productModel
        arg3 = onSelect
    }
}
