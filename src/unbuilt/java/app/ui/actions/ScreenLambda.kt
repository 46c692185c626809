/*
 * Provides one Compose content function of type (Composer, Int) that can render any of 22 screen
 * fragments, from level results and quiz details to forms, pagers and a schedule. The slot number
 * fixed at construction decides which private render method invoke runs. The four captured fields
 * carry that fragment's inputs as untyped values, and each render method casts them back to the
 * types it expects. Most methods first try to skip recomposition. They then emit layout nodes
 * through the composer's reusable-node calls and keep callback objects in remembered slots, so
 * later recompositions reuse them instead of rebuilding them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.actions
import app.theme.*

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import answers.AnswerResult
import callbacks.SupportItemClick
import com.melritia.shiva.R
import common.CommonUi
import components.Components
import composable.ContentLambdas
import composable.RememberedContent
import confirm.ConfirmAction
import content.ContentItem
import content.ContentSource
import contextmenu.MenuHost
import coroutines.LaunchScope
import crossword.CrosswordBack
import crossword.CrosswordExit
import crossword.CrosswordViewModel
import crosswordstate.CrosswordResult
import calendarui.CalendarViews
import com.melritia.shiva.MainActivity
import com.melritia.shiva.util.Support
import dates.MonthDays
import dialogs.DismissAction
import dimens.DefaultDimensions
import app.lesson.state.Dimensions
import editing.SaveStatus
import editor.EditorViewModel
import effects.LoadingBrushes
import emit.NodeHashes
import flashcard.CardButtonClick
import flashcard.CardScreenState
import flashcard.CardSide
import flashcard.FlipCardAction
import font.FontWeights
import graphics.ColorHelpers
import items.ItemRepository
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ConstrainedBoxes
import layout.RowPolicies
import layout.SpacedArrangement
import layout.VerticalAlignmentFunction
import leitner.LeitnerActions
import leitner.LeitnerUiState
import app.filter.LeitnerViewModel
import leitnerui.LeitnerViews
import levelchecks.LevelChecks
import levelmap.LevelMapViewModel
import levels.LevelCard
import levels.LevelInfo
import listactions.ItemAction
import loading.LoadState
import login.LoginViewModel
import loginactions.LoginAction
import material.MaterialThemeLocals
import material.SheetController
import material.TextViews
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import modifiers.ScrollModifiers
import modifiers.StyleAdjustments
import navclicks.NavigateClick
import navigation.HostNavigator
import androidx.navigation.NavController
import options.OptionFlags
import overlay.OverlayUpdate
import overlayui.OverlayCanvas
import pagecontent.PageContent
import pager.PagerViews
import pagerstate.PagerController
import pagesync.PageSync
import positioning.PositionCallback
import preconditions.InlineChecks
import profile.SettingsUiState
import progress.ProgressState
import progress.ProgressValue
import quiz.QuizState
import quizscreen.QuizViewModel
import results.ResultViewModel
import review.ReviewViewModel
import review.ReviewViews
import app.shiva.chat.ComposeHelpers
import runtime.StateHandle
import runtime.Tracing
import schedule.ScheduleContent
import schedule.ScheduleViewModel
import schedulelist.ScheduleList
import screens.ScreenParts
import screens.Spacers
import scroll.ScrollPosition
import search.SearchActions
import app.ui4.SearchState
import search.SearchViewModel
import settings.ActionHandler
import settings.NavigateAction
import settings.SettingsState
import settings.ToggleAction
import shared.ContentLambda
import snapshots.StateList
import stars.LevelResultViews
import startup.StartState
import statereaders.StateReader
import submit.SubmitAction
import app.coroutine4.SupportViewModel
import tabs.TabController
import text.TextStyles
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.ThemeContent
import theme.ThemeValues
import tracking.Tracker
import widgets.ActionTiles
import widgets.FormWidgets
import widgets.ListWidgets
import widgets.NavigationWidgets
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

class ScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the render method in invoke. 0 to 20 map to named fragments, and every other value,
     * including 21 or a negative number, falls through to renderSchedule.
     */
    private val slot: Int
    /**
     * Like captured1, captured3 and captured4, this holds a value whose real type depends on slot.
     * A value of the wrong type for the chosen slot fails only when the render method casts it, as
     * a ClassCastException during composition.
     */
    private val captured2: Any?
    private val captured1: Any?
    private val captured3: Any?
    private val captured4: Any?

    constructor(onDismiss: Function0<*>, repository: ItemRepository, itemAction: ItemAction, items: StateList) {
        // This constructor serves only the item list fragment, so slot is fixed at 4 to match the
        // dispatch in invoke.
        slot = 4
        // The parameters are stored out of order on purpose: renderItemList reads captured1 as the
        // repository and captured2 as the dismiss callback, so swapping these assignments would
        // break its casts.
        captured2 = onDismiss
        captured1 = repository
        captured3 = itemAction
        captured4 = items
    }

    /**
     * General constructor for every other slot. The caller must place each input in the captured
     * position that the target render method casts from.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, captured4: Any?, slot: Int) {
        this.slot = slot
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
    }

    /**
     * Each call goes to exactly one render method. The composer and the changed flags are passed
     * through unchanged, so each method makes its own skip decision.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (slot) {
            0 -> renderOptions(p1, p2)
            1 -> renderLevelResult(p1, p2)
            2 -> renderQuizDetails(p1, p2)
            3 -> renderStartDestination(p1, p2)
            4 -> renderItemList(p1, p2)
            5 -> renderContextMenu(p1, p2)
            6 -> renderCrosswordResult(p1, p2)
            7 -> renderReminderToggle(p1, p2)
            8 -> renderConditionalAction(p1, p2)
            9 -> renderLevelCard(p1, p2)
            10 -> renderMobileForm(p1, p2)
            11 -> renderLeitnerFilter(p1, p2)
            12 -> renderSearchSection(p1, p2)
            13 -> renderPager(p1, p2)
            14 -> renderProgressHeader(p1, p2)
            15 -> renderCardActions(p1, p2)
            16 -> renderContentCard(p1, p2)
            17 -> renderSupportList(p1, p2)
            18 -> renderEditorActions(p1, p2)
            19 -> renderThemedContent(p1, p2)
            20 -> renderReviewDialog(p1, p2)
            else -> renderSchedule(p1, p2)
        }
    }

    private fun renderOptions(composer: Composer, changed: Int) {
        // When the changed flags masked as shown equal 2 and the composer reports it may skip, the
        // previous output of this group is kept and nothing is read or emitted. The same guard
        // opens most methods below.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The three flags are read once here. optionsPanel receives plain booleans, and it gets
        // the visible flag last even though that flag is read second.
        val flags = captured1 as OptionFlags
        val enabled = flags.enabled
        val visible = flags.visible
        val checked = flags.checked
        PagerViews.optionsPanel(
            captured2 as Function0<*>, enabled, checked, captured3 as ReferenceAction,
            captured4 as ReferenceAction, visible, composer, 0
        )
    }

    /**
     * Emits a full-width centered box that holds a rounded, padded column with a heading, a level
     * badge, a caption line and a primary button. Two nested nodes are opened, so two endNode
     * calls close them at the end.
     */
    private fun renderLevelResult(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val center = Alignment.Center
        val outerModifier = Modifier.fillMaxWidth(1.0f)
        val titleState = captured1 as State<String?>
        val levelState = captured2 as State<LevelInfo?>
        val viewModel = captured3 as ResultViewModel
        val navigator = captured4 as NavController
        // The box measure policy is built with center alignment and false for its second argument;
        // renderContextMenu passes true there.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
        val boxKeyHash = ComposeHelpers.currentCompositeKeyHash(composer)
        // Folds the composite key hash into an Int for the node's hash setter. With a 64-bit hash,
        // xoring its upper 32 bits into the lower 32 keeps both halves in the result. The same
        // fold repeats for every node in this class.
        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocals = composer.currentCompositionLocalMap
        // materialize resolves the modifier against the current composition locals before the
        // modifier is set on the node.
        val boxContentModifier = composer.materialize(outerModifier)
        val factory = ComposeUiNode.Constructor
        // From here to updateNode with setModifier is the node emission sequence: create a node
        // when inserting or reuse the existing one otherwise, then push the measure policy, the
        // locals, the key hash and the modifier. Every startReusableNode must be matched by an
        // endNode, or the composer's node stack goes out of step.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposeHelpers.updateNode(composer, setMeasurePolicy, boxPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeHelpers.updateNode(composer, setLocals, boxLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        // The hash setter runs only on first insertion or when the remembered value differs from
        // the newly computed hash, so an unchanged hash is not reapplied on each recomposition.
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            NodeHashes.updateHash(boxHash, composer, boxHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposeHelpers.updateNode(composer, setModifier, boxContentModifier)
        val columnModifier = Modifier.fillMaxWidth(1.0f)
            .background(Components.colors(composer).containerColor(), AppShapes.Rounded)
            .padding(AppTheme.dimensions(composer).padding)
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
        val columnKeyHash = ComposeHelpers.currentCompositeKeyHash(composer)
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnContentModifier = composer.materialize(columnModifier)
        // Opens the column as a child of the box. The nested node calls must later close in
        // reverse order: first the column, then the box.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.updateNode(composer, setMeasurePolicy, columnPolicy)
        ComposeHelpers.updateNode(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            NodeHashes.updateHash(columnHash, composer, columnHash, setHash)
        }
        ComposeHelpers.updateNode(composer, setModifier, columnContentModifier)
        Spacers.topSpacer(Modifier.padding(bottom = AppTheme.dimensions(composer).padding), composer, 0)
        val title = titleState.value
        var subtitle = ""
        // A null title is replaced by an empty string before formatting, so the heading is always
        // built even while the title state is still unset.
        val heading = CommonUi.formattedStringResource(R.string.formatted_string_resource_13c, arrayOf<Any>(title ?: ""), composer)
        val headingStyle = StyleAdjustments.adjust(
            TextStyles.copy(
                Components.typography(composer).bodyStyle, Components.colors(composer).accentColor(), 0L,
                FontWeights.Heavy, null, 0L, null, null, 0, 0, 0L, null, null, 16777210
            ), composer
        )
        val start = Alignment.Start
        TextViews.text(
            heading, HorizontalAlignElement(start), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            headingStyle, composer, 0, 0, 65532
        )
        val levelForBadge = levelState.value
        // Falls back to level 0 when no level is loaded yet, so the badge always has a number to
        // show.
        Spacers.levelBadge(if (levelForBadge != null) levelForBadge.level else 0, composer, 0)
        val levelForTitle = levelState.value
        // A missing level or a null title both end up as an empty string, and so does a null
        // subtitle below.
        var levelTitle: String? = null
        if (levelForTitle != null) {
            levelTitle = levelForTitle.title
        }
        if (levelTitle == null) {
            levelTitle = ""
        }
        val levelForSubtitle = levelState.value
        if (levelForSubtitle != null) {
            val levelSubtitle = levelForSubtitle.subtitle
            if (levelSubtitle != null) {
                subtitle = levelSubtitle
            }
        }
        // For title "Basics" and subtitle "Intro", the caption is "Basics / Intro " with a
        // trailing space. With no level loaded, it becomes " /  ".
        val caption = levelTitle + " / " + subtitle + " "
        val captionStyle = StyleAdjustments.adjust(
            TextStyles.copy(
                Components.typography(composer).bodyStyle, Components.colors(composer).contentColor(), 0L,
                null, null, 0L, null, null, 1, 1, 0L, null, null, 16678910
            ), composer
        )
        val end = Alignment.End
        TextViews.text(
            caption,
            HorizontalAlignElement(end).padding(bottom = AppTheme.dimensions(composer).spacing),
            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65532
        )
        val buttonModifier = Modifier.fillMaxWidth(1.0f)
        Components.primaryButton(
            CommonUi.stringResource(R.string.screen_lambda_79, composer), buttonModifier,
            Components.colors(composer).accentColor(), false, false, 0.0f,
            NavigateClick(4, viewModel, navigator), composer, 48, 56
        )
        // Closes the column, then this second endNode closes the enclosing box.
        composer.endNode()
        composer.endNode()
    }

    private fun renderQuizDetails(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val quiz = (captured1 as State<QuizState>).value
        val result = (captured2 as State<AnswerResult?>).value
        // A missing answer result is passed on as a null answer rather than skipping the details
        // pane.
        val answer = if (result != null) result.answer else null
        val viewModel = captured3 as QuizViewModel
        val navigator = captured4 as HostNavigator
        ScreenParts.detailsPane(quiz, answer, NavigateClick(8, viewModel, navigator), composer, 0)
    }

    private fun renderStartDestination(composer: Composer, changed: Int) {
        // The start state is cast before the skip check, unlike most methods; it is used both to
        // find the route and as the key for the remembered ready callback.
        val startState = captured4 as MutableState<StartState>
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val route = startState.value.startRoute
        // The replace group with a fixed key wraps the destination, so that its appearing or
        // disappearing when the route turns null or non-null replaces only this group.
        composer.startReplaceGroup(880621290)
        // A null start route means no destination is composed yet; the activity content below is
        // still started.
        if (route != null) {
            NavigationWidgets.destination(captured1 as HostNavigator, route, captured2 as Tracker, composer, 520)
        }
        composer.endReplaceGroup()
        val activity = captured3 as MainActivity
        composer.startReplaceGroup(880633076)
        // The ready callback is rebuilt when the start state object changes or when the slot is
        // still empty (Composer.Empty) on first composition. Otherwise the stored instance is
        // reused across recompositions.
        val stateChanged = composer.changed(startState)
        var readyAction = composer.rememberedValue()
        if (stateChanged || readyAction === Composer.Empty) {
            readyAction = MutableStateAction(startState, 9)
            composer.updateRememberedValue(readyAction)
        }
        val onReady = readyAction as Function0<*>
        composer.endReplaceGroup()
        activity.startContent(onReady, composer, 64)
    }

    /**
     * Builds a full-width box. An overlay canvas is drawn at z-index 0 behind it, and a horizontal
     * lazy row of items sits at z-index 1 above the overlay.
     */
    private fun renderItemList(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val outerModifier = Modifier.fillMaxWidth(1.0f)
        val onDismiss = captured2 as Function0<*>
        val repository = captured1 as ItemRepository
        val itemAction = captured3 as ItemAction
        val items = captured4 as StateList
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap
        val contentModifier = composer.materialize(outerModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            NodeHashes.updateHash(hash, composer, hash, setHash)
        }
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetModifier, contentModifier)
        val parentSizeModifier = androidx.compose.foundation.layout.b_2.a.b()
        // Z-index 0 keeps the overlay behind the list, which is given z-index 1 below; both are
        // children of the same box.
        val backLayer = ZIndexElement(0.0f)
        val overlayModifier = parentSizeModifier.then(backLayer)
        composer.startReplaceGroup(435590093)
        var overlayAction = composer.rememberedValue()
        // The overlay callback has no change key, so it is created once with the first items list
        // and reused for as long as this group stays in the composition.
        if (overlayAction === Composer.Empty) {
            overlayAction = OverlayUpdate(items, 1)
            composer.updateRememberedValue(overlayAction)
        }
        val onOverlay = overlayAction as Function1<*, *>
        composer.endReplaceGroup()
        OverlayCanvas.draw(48, composer, onOverlay, overlayModifier)
        val spacing = Arrangement.spacedBy(AppTheme.dimensions(composer).padding)
        val contentPadding = PaddingValues(horizontal = AppTheme.dimensions(composer).spacing)
        // The row height is twice the theme item size, so an itemSize of 48dp gives a 96dp row.
        val listModifier = Modifier.height(AppTheme.dimensions(composer).itemSize * 2.0f)
            .then(ZIndexElement(1.0f))
        val centerVertically = Alignment.CenterVertically
        composer.startReplaceGroup(435630215)
        // The or operator evaluates every changed call without short-circuiting. Each call also
        // records its value for the next comparison, so the three checks always run together.
        val anyChanged = composer.changed(onDismiss) or composer.changed(repository) or composer.changed(itemAction)
        var listContent = composer.rememberedValue()
        if (anyChanged || listContent === Composer.Empty) {
            // The items list is captured but is not one of the change keys, so a different list
            // instance alone does not rebuild the row content.
            listContent = ItemAction(onDismiss, repository, itemAction, items, 8)
            composer.updateRememberedValue(listContent)
        }
        val content = listContent as Function1<*, *>
        composer.endReplaceGroup()
        CommonUi.lazyRow(
            listModifier, null, contentPadding, spacing, centerVertically, null, false, null, content,
            composer, 196608, 458
        )
        // Only one node is opened in this method, so a single endNode closes the box.
        composer.endNode()
    }

    private fun renderContextMenu(composer: Composer, changed: Int) {
        val menuState = captured2 as MutableState<*>
        // Uses a different flag test than the other methods: shouldExecute decides whether the
        // body runs, and it runs whenever the masked flags are not 2. When it declines, the group
        // is skipped in the else branch.
        val shouldRender = (changed and 3) != 2
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // Start and end trace events are emitted only while a trace is in progress, and they
            // must stay paired around the body.
            if (isTraceInProgress()) {
                Tracing.traceEventStart("androidx.compose.foundation.text.contextmenu.provider.ProvideBasicTextContextMenu.<anonymous> (BasicTextContextMenuProvider.kt:87)")
            }
            val baseModifier = captured1 as Modifier
            var positionAction = composer.rememberedValue()
            // The position callback is remembered without a key and without its own replace group,
            // and it is created once around the menu state.
            if (positionAction === Composer.Empty) {
                positionAction = PositionCallback(menuState, 14)
                composer.updateRememberedValue(positionAction)
            }
            val boxModifier = androidx.compose.ui.layout.a.d(baseModifier, positionAction as Function1<*, *>)
            val content = captured3 as RememberedContent
            val menuHost = captured4 as MenuHost
            // Unlike the other boxes in this class, this measure policy is built with true as its
            // second argument.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, true)
            val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap
            val contentModifier = composer.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
            ComposeHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                NodeHashes.updateHash(hash, composer, hash, setHash)
            }
            ComposeHelpers.updateNode(composer, ComposeUiNode.SetModifier, contentModifier)
            // The captured content is composed inside the box node before the menu host. The host
            // therefore follows the content among the box's children.
            content.invoke(composer, 0)
            var dismissAction = composer.rememberedValue()
            // The dismiss callback is built once around the same menu state that the position
            // callback uses.
            if (dismissAction === Composer.Empty) {
                dismissAction = MutableStateAction(menuState, 16)
                composer.updateRememberedValue(dismissAction)
            }
            // The context menu host is shown inside the same box that was opened above, before
            // that box is closed.
            menuHost.show(dismissAction as Function0<*>, composer, 6)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun renderCrosswordResult(composer: Composer, changed: Int) {
        // The view model is cast before the skip check because its method references are needed in
        // the body.
        val viewModel = captured1 as CrosswordViewModel
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val result = (captured2 as MutableState<CrosswordResult>).value
        // Bound method references; the level-complete view calls them for next level and for the
        // end of the star animation.
        val onNextLevel = viewModel::onNextLevelClick
        val onStarAnimationFinished = viewModel::onStarAnimationFinish
        val tracker = captured3 as Tracker
        // The back action records through the tracker only. The exit action also gets the view
        // model and the navigator.
        val onBack = CrosswordBack(tracker, 2)
        val navigator = captured4 as NavController
        LevelResultViews.levelComplete(
            result, onNextLevel, onStarAnimationFinished, onBack,
            CrosswordExit(tracker, viewModel, navigator, 1), composer, 8
        )
    }

    private fun renderReminderToggle(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Full-width box with bottom spacing; its only child is the reminder toggle, and that
        // toggle exists only while the reminder is visible.
        val rowModifier = Modifier.fillMaxWidth(1.0f).padding(bottom = AppTheme.dimensions(composer).spacing)
        val center = Alignment.Center
        val uiState = captured1 as MutableState<SettingsUiState>
        val settings = captured2 as SettingsState
        val navigator = captured3 as NavController
        val tracker = captured4 as Tracker
        val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
        val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap
        val contentModifier = composer.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            NodeHashes.updateHash(hash, composer, hash, setHash)
        }
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetModifier, contentModifier)
        // The replace group lets the toggle enter or leave the composition as reminder visibility
        // changes, without disturbing the box node around it.
        composer.startReplaceGroup(-1278354534)
        if (uiState.value.reminder.visible) {
            val label = CommonUi.stringResource(R.string.screen_lambda_3d4, composer)
            val enabled = uiState.value.reminder.enabled
            // The tint follows reminder.enabled, ToggleOnTint when true and ToggleOffTint when
            // false, and the same flag is passed as the enabled argument.
            Components.toggleButton(
                label, null, 0.0f,
                if (uiState.value.reminder.enabled) AppColors.ToggleOnTint else AppColors.ToggleOffTint,
                ThemeValues.scaledFloat(0.8f, 0.7f, composer, 24630, 22), enabled,
                ScreenClickAction(15, settings, navigator, tracker, false), composer, 4096, 6
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    }

    private fun renderConditionalAction(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The visibility is read from state here, so a change to it triggers recomposition of this
        // lambda.
        val visible = (captured1 as State<Boolean>).value
        val scope = captured2 as LaunchScope
        val stateHandle = captured3 as StateHandle
        val sheetController = captured4 as SheetController
        // The click action captures the launch scope, the state handle and the sheet controller,
        // and it is created again on each composition.
        Components.conditionalAction(
            R.string.screen_lambda_2b, 0, composer, ScreenClickAction(scope, stateHandle, sheetController, 16), visible
        )
    }

    private fun renderLevelCard(composer: Composer, changed: Int) {
        // Card and weight are cast before the skip check; the weight element becomes the base of
        // the card modifier.
        val card = captured2 as LevelCard
        val weight = captured1 as LayoutWeightElement
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val cardModifier = weight.fillMaxWidth(1.0f).clip(AppShapes.Rounded)
        // The background choice is wrapped in a replace group because only the non-highlighted
        // branch calls the composable loading brush. Group structure would otherwise differ
        // between the two branches.
        composer.startReplaceGroup(166473041)
        // A highlighted card gets a solid HighlightTint fill. Any other card gets the animated
        // loading brush.
        val fillModifier = if (LevelChecks.isHighlighted(card)) {
            Modifier.background(AppColors.HighlightTint, RectangleShape)
        } else {
            Modifier.background(LoadingBrushes.loadingBrush(false, composer, 1))
        }
        composer.endReplaceGroup()
        // The card content goes through ContentLambdas.remember under a fixed key, built with tag
        // 5 from the card, the weight, the level map view model and a state.
        ConstrainedBoxes.boxWithConstraints(
            cardModifier.then(fillModifier), null,
            ContentLambdas.remember(
                615715100,
                ContentLambda(card, weight, captured3 as LevelMapViewModel, captured4 as State<*>, 5),
                composer
            ),
            composer, 3072, 6
        )
    }

    private fun renderMobileForm(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The form fills the screen and scrolls with the captured scroll position.
        val formModifier = ScrollModifiers.scrollWith(Modifier.fillMaxSize(1.0f), captured1 as ScrollPosition)
        composer.startReplaceGroup(-1723223274)
        // Reads the dimensions composition local. When none is provided, it falls back to
        // DefaultDimensions.Small, so padding is always defined. The same lookup under the same
        // group key appears in several methods below.
        var dimensions = composer.consume(ThemeValues.LocalDimensions) as Dimensions?
        if (dimensions == null) {
            dimensions = DefaultDimensions.Small
        }
        composer.endReplaceGroup()
        val padding = dimensions.padding
        val centerVertically = Alignment.CenterVertically
        // The children are spaced by the theme padding and aligned with the vertical center
        // alignment.
        val arrangement = SpacedArrangement(padding, false, VerticalAlignmentFunction(centerVertically, 0))
        val centerHorizontally = Alignment.CenterHorizontally
        val mobileState = captured2 as State<*>
        val viewModel = captured3 as LoginViewModel
        val submittedState = captured4 as MutableState<*>
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48)
        val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap
        val contentModifier = composer.materialize(formModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            NodeHashes.updateHash(hash, composer, hash, setHash)
        }
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetModifier, contentModifier)
        // The header action is built with tag 25 and also receives the submitted state.
        FormWidgets.mobileHeader(LoginAction(25, viewModel, submittedState), composer, 0)
        composer.startReplaceGroup(-1111855291)
        val mobileChanged = composer.changed(mobileState)
        var mobileReader = composer.rememberedValue()
        // The reader that exposes the mobile number state is rebuilt only when that state object
        // changes, so the text field receives a stable lambda between recompositions.
        if (mobileChanged || mobileReader === Composer.Empty) {
            mobileReader = StateReader(mobileState, 3)
            composer.updateRememberedValue(mobileReader)
        }
        val readMobile = mobileReader as Function0<*>
        composer.endReplaceGroup()
        // Typed input goes straight to the view model's setMobileNumber, and submission goes to a
        // SubmitAction with tag 21.
        FormWidgets.mobileNumberField(
            readMobile, viewModel::setMobileNumber, SubmitAction(viewModel, 21), composer, 0
        )
        composer.endNode()
    }

    private fun renderLeitnerFilter(composer: Composer, changed: Int) {
        // The expanded state is cast before the skip check because both the toggle callback and
        // the expanded flag come from it.
        val expandedState = captured4 as MutableState<Boolean>
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val items = (captured3 as MutableState<LeitnerUiState>).value.items
        val expanded = expandedState.value
        val onFilter = (captured1 as LeitnerViewModel)::setFilter
        composer.startReplaceGroup(-294250699)
        var toggleAction = composer.rememberedValue()
        // The toggle is created once around the expanded state and reused afterwards.
        if (toggleAction === Composer.Empty) {
            toggleAction = ToggleAction(expandedState, 27)
            composer.updateRememberedValue(toggleAction)
        }
        val onToggle = toggleAction as Function0<*>
        composer.endReplaceGroup()
        // Both the items list and the expanded flag are read from state during this composition. A
        // change to either one recomposes the filter bar.
        LeitnerViews.filterBar(items, expanded, onToggle, onFilter, captured2 as LeitnerActions, composer, 392)
    }

    private fun renderSearchSection(composer: Composer, changed: Int) {
        val searchState = captured1 as State<SearchState>
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The section is shown only when the search results are non-empty; an empty result list
        // hides it.
        ScreenParts.animatedSection(
            !searchState.value.results.isEmpty(),
            ContentLambdas.remember(
                932792444,
                ContentLambda(
                    captured2 as PagerController, searchState, captured3 as SearchViewModel,
                    captured4 as MutableState<*>, 8
                ),
                composer
            ),
            composer, 48
        )
    }

    private fun renderPager(composer: Composer, changed: Int) {
        val pagerController = captured1 as PagerController
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val pagerModifier = Modifier.fillMaxSize(1.0f)
        composer.startReplaceGroup(-1723223274)
        var dimensions = composer.consume(ThemeValues.LocalDimensions) as Dimensions?
        if (dimensions == null) {
            dimensions = DefaultDimensions.Small
        }
        composer.endReplaceGroup()
        // The pager fills the screen, with top padding equal to the theme padding and a fling
        // behavior tied to the same controller.
        PagerViews.horizontalPager(
            pagerController, pagerModifier.padding(top = dimensions.padding), null, null, 0.0f, null,
            CommonUi.flingBehavior(pagerController, null, composer, 0, 30), false, null, null, null,
            ContentLambdas.remember(190654249, PageContent(captured2 as List<*>, pagerController, 1), composer),
            composer, 0, 24576, 16252
        )
        val pages = captured2 as List<*>
        // The page sync effect is keyed on both the controller and the page list, so it restarts
        // when either one changes. It links the pager to the tab controller and the search
        // actions.
        ComposeHelpers.launchedEffect(
            pagerController, pages,
            PageSync(pagerController, pages, captured3 as TabController, captured4 as SearchActions, null, 22),
            composer
        )
    }

    private fun renderProgressHeader(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The total comes straight from the progress state object; the two progress values and the
        // flag are read from states, so changes to them recompose the header.
        ListWidgets.progressHeader(
            (captured1 as ProgressState).total, (captured2 as State<ProgressValue>).value,
            (captured3 as State<ProgressValue>).value, (captured4 as State<Boolean>).value, composer, 0
        )
    }

    private fun renderCardActions(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The dimensions local is read twice, once for padding and once for spacing, and each read
        // falls back to DefaultDimensions.Small.
        composer.startReplaceGroup(-1723223274)
        val localDimensions = ThemeValues.LocalDimensions
        var dimensions = composer.consume(localDimensions) as Dimensions?
        if (dimensions == null) {
            dimensions = DefaultDimensions.Small
        }
        composer.endReplaceGroup()
        // Horizontal padding is one and a half times the theme padding; with 8dp padding that
        // gives 12dp on each side.
        val rowModifier = Modifier.padding(horizontal = dimensions.padding * 1.5f)
        composer.startReplaceGroup(-1723223274)
        var spacingDimensions = composer.consume(localDimensions) as Dimensions?
        if (spacingDimensions == null) {
            spacingDimensions = DefaultDimensions.Small
        }
        composer.endReplaceGroup()
        // Tiles are spaced by the theme spacing and centered horizontally within the row.
        val arrangement = Arrangement.spacedBy(spacingDimensions.spacing, Alignment.CenterHorizontally)
        val screenState = captured1 as CardScreenState
        val item = captured2 as ContentItem
        val tracker = captured3 as Tracker
        val sheetState = captured4 as MutableState<*>
        val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignment.Top, composer, 0)
        val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap
        val contentModifier = composer.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            NodeHashes.updateHash(hash, composer, hash, setHash)
        }
        ComposeHelpers.updateNode(composer, ComposeUiNode.SetModifier, contentModifier)
        if (!(1.0f > 0.0)) {
            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Both tiles carry weight 1 with fill enabled, so they split the row width evenly after
        // spacing.
        val firstWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val firstLabel = CommonUi.stringResource(R.string.screen_lambda_200, composer)
        ActionTiles.actionTile(
            firstWeight, R.drawable.screen_lambda_207, AppColors.FirstActionTint, firstLabel, null, false, 0.0f,
            CardButtonClick(screenState, item, tracker, sheetState, 0), composer, 384, 112
        )
        if (!(1.0f > 0.0)) {
            InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val secondWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val secondLabel = CommonUi.stringResource(R.string.screen_lambda_1fe, composer)
        ActionTiles.actionTile(
            secondWeight, R.drawable.screen_lambda_11c, AppColors.SecondActionTint, secondLabel, null, false, 0.0f,
            CardButtonClick(screenState, item, tracker, sheetState, 1), composer, 384, 112
        )
        composer.endNode()
    }

    private fun renderContentCard(composer: Composer, changed: Int) {
        // Side and item action are read before the skip check because they are the keys of the
        // remembered flip action.
        val side = captured3 as CardSide
        val itemAction = captured2 as ItemAction
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val source = ContentSource.SHIVA
            val front = CardSide.Front
            val item = captured1 as ContentItem
            composer.startReplaceGroup(1143217646)
            // The flip action is rebuilt when the item action or the side changes. Here the or
            // operator evaluates both changed calls every time.
            val anyChanged = composer.changed(itemAction) or composer.changed(side)
            var flipAction = composer.rememberedValue()
            if (anyChanged || flipAction === Composer.Empty) {
                flipAction = FlipCardAction(itemAction, side, 1)
                composer.updateRememberedValue(flipAction)
            }
            val onFlip = flipAction as Function0<*>
            composer.endReplaceGroup()
            // The card is always given CardSide.Front as its side argument, while the captured
            // side reaches only the flip action.
            FormWidgets.contentCard(item, source, front, true, onFlip, captured4 as ActionHandler, composer, 28096)
        }
    }

    private fun renderSupportList(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The width fraction comes from ThemeValues.scaledFloat with 1.0 and 0.7 as inputs;
            // the rounded clip is applied after the width is set.
            val widthFraction = ThemeValues.scaledFloat(1.0f, 0.7f, composer, 24630, 22)
            val clippedModifier = Modifier.fillMaxWidth(widthFraction).clip(AppShapes.Rounded)
            if (isTraceInProgress()) {
                Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
            }
            val colorsLocal = MaterialThemeLocals.LocalColors
            // Reads the Material colors from the composition local, inside the same paired trace
            // events that are used elsewhere.
            val colors = composer.consume(colorsLocal) as Colors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val boxModifier = clippedModifier.background(colors.containerColor(), RectangleShape)
                .padding(AppTheme.dimensions(composer).spacing)
            val center = Alignment.Center
            val supportsState = captured1 as State<List<Support>>
            val viewModel = captured2 as SupportViewModel
            val context = captured3 as Context
            val navigator = captured4 as NavController
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val boxKeyHash = ComposeHelpers.currentCompositeKeyHash(composer)
            val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocals = composer.currentCompositionLocalMap
            val boxContentModifier = composer.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            // Opens a centered box, then a full-width column inside it whose children are spaced
            // by the theme spacing; both nodes are closed at the end.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeHelpers.updateNode(composer, setMeasurePolicy, boxPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeHelpers.updateNode(composer, setLocals, boxLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                NodeHashes.updateHash(boxHash, composer, boxHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeHelpers.updateNode(composer, setModifier, boxContentModifier)
            val columnModifier = Modifier.fillMaxWidth(1.0f)
            val spacing = AppTheme.dimensions(composer).spacing
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                SpacedArrangement(spacing, false, null), Alignment.Start, composer, 0
            )
            val columnKeyHash = ComposeHelpers.currentCompositeKeyHash(composer)
            val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap
            val columnContentModifier = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.updateNode(composer, setMeasurePolicy, columnPolicy)
            ComposeHelpers.updateNode(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                NodeHashes.updateHash(columnHash, composer, columnHash, setHash)
            }
            ComposeHelpers.updateNode(composer, setModifier, columnContentModifier)
            // The replace group wraps the loop, so the number of support items can change between
            // compositions.
            composer.startReplaceGroup(-1558135890)
            // One support item is emitted per entry in list order. An empty list leaves the column
            // with no children, and each item gets a fresh click handler.
            val iterator = supportsState.value.iterator()
            while (iterator.hasNext()) {
                ListWidgets.supportItem(
                    null, 0.0f, false, iterator.next(),
                    SupportItemClick(viewModel, context, navigator, 4), composer, 0, 7
                )
            }
            composer.endReplaceGroup()
            // Closes the column, then the box.
            composer.endNode()
            composer.endNode()
        }
    }

    private fun renderEditorActions(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Full-width row padded on all sides by the theme padding, with children spaced by the
            // theme spacing.
            val rowModifier = Modifier.fillMaxWidth(1.0f)
            composer.startReplaceGroup(-1723223274)
            val localDimensions = ThemeValues.LocalDimensions
            var dimensions = composer.consume(localDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DefaultDimensions.Small
            }
            composer.endReplaceGroup()
            val paddedRowModifier = rowModifier.padding(dimensions.padding)
            composer.startReplaceGroup(-1723223274)
            var spacingDimensions = composer.consume(localDimensions) as Dimensions?
            if (spacingDimensions == null) {
                spacingDimensions = DefaultDimensions.Small
            }
            composer.endReplaceGroup()
            val spacing = spacingDimensions.spacing
            val arrangement = SpacedArrangement(spacing, false, null)
            val viewModel = captured1 as EditorViewModel
            val navigator = captured2 as NavController
            val saveStatusState = captured3 as State<SaveStatus>
            val busyState = captured4 as State<Boolean>
            val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignment.Top, composer, 0)
            val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap
            val contentModifier = composer.materialize(paddedRowModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.updateNode(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
            ComposeHelpers.updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                NodeHashes.updateHash(hash, composer, hash, setHash)
            }
            ComposeHelpers.updateNode(composer, ComposeUiNode.SetModifier, contentModifier)
            val cancelLabel = CommonUi.stringResource(R.string.screen_lambda_33b, composer)
            if (isTraceInProgress()) {
                Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
            }
            val colorsLocal = MaterialThemeLocals.LocalColors
            val colors = composer.consume(colorsLocal) as Colors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The cancel button's second color is the content color at 70 percent alpha, while the
            // other color passed is the full content color.
            val fadedColor = ColorHelpers.withAlpha(colors.contentColor(), 0.7f)
            if (isTraceInProgress()) {
                Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
            }
            val currentColors = composer.consume(colorsLocal) as Colors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val contentColor = currentColors.contentColor()
            // The weights are 1.5 for cancel and 3.0 for save, out of a total of 4.5. Cancel
            // therefore gets one third of the row width left after spacing, and save gets two
            // thirds.
            val cancelWeight = 1.5f
            if (!(1.5f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            Components.outlinedButton(
                cancelLabel,
                LayoutWeightElement(if (1.5f > Float.MAX_VALUE) Float.MAX_VALUE else cancelWeight, true),
                false, false, contentColor, fadedColor, 0.0f, NavigateAction(navigator, 22), composer, 384, 152
            )
            // The save label is a string resource chosen by the current save status, so the text
            // changes together with the status.
            val saveLabel = CommonUi.stringResource(saveStatusState.value.labelRes, composer)
            if (!(3.0f > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val saveWeight = LayoutWeightElement(if (3.0f > Float.MAX_VALUE) Float.MAX_VALUE else 3.0f, true)
            val saveStatus = saveStatusState.value
            Components.filledButton(
                saveLabel, saveWeight, false, saveStatus == SaveStatus.IDLE && !busyState.value, false, null,
                0.0f, 0.0f, viewModel::saveChanges, composer, 384, 240
            )
            composer.endNode()
        }
    }

    private fun renderThemedContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Provides the captured dimensions to the content. That content is a remembered lambda
            // that applies the captured colors and typography around the captured content.
            ThemeValues.provideDimensions(
                captured1 as Dimensions,
                ContentLambdas.remember(
                    1700376112,
                    ThemeContent(
                        captured2 as Colors, captured3 as Typography,
                        captured4 as RememberedContent, 1
                    ),
                    composer
                ),
                composer, 48
            )
        }
    }

    private fun renderReviewDialog(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The load state is reduced to a single boolean by ScreenParts.hasData before it
            // reaches the dialog.
            val hasData = ScreenParts.hasData((captured1 as State<LoadState>).value)
            composer.startReplaceGroup(-765029923)
            val dialogState = captured2 as MutableState<*>
            var dismissAction = composer.rememberedValue()
            // The dismiss action is created once around the dialog state.
            if (dismissAction === Composer.Empty) {
                dismissAction = DismissAction(dialogState, 8)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as Function0<*>
            composer.endReplaceGroup()
            val viewModel = captured3 as ReviewViewModel
            val reviewState = captured4 as State<*>
            // The confirm action is built with tag 8 from the review view model and the review
            // state, and it is created again on each composition.
            ReviewViews.reviewDialog(hasData, onDismiss, ConfirmAction(8, viewModel, reviewState), composer, 48)
        }
    }

    private fun renderSchedule(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Emits a full-screen column. The day picker comes first, then a full-screen centered box
        // that holds either the empty placeholder or the entry list.
        val columnModifier = Modifier.fillMaxSize(1.0f)
        composer.startReplaceGroup(-1723223274)
        var dimensions = composer.consume(ThemeValues.LocalDimensions) as Dimensions?
        if (dimensions == null) {
            dimensions = DefaultDimensions.Small
        }
        composer.endReplaceGroup()
        val spacing = dimensions.spacing
        val arrangement = SpacedArrangement(spacing, false, null)
        val viewModel = captured1 as ScheduleViewModel
        val monthState = captured2 as State<MonthDays>
        val entriesState = captured3 as State<List<*>>
        val selectedState = captured4 as State<*>
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
        val columnKeyHash = ComposeHelpers.currentCompositeKeyHash(composer)
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnContentModifier = composer.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposeHelpers.updateNode(composer, setMeasurePolicy, columnPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeHelpers.updateNode(composer, setLocals, columnLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            NodeHashes.updateHash(columnHash, composer, columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposeHelpers.updateNode(composer, setModifier, columnContentModifier)
        // Day changes from the picker go straight to the view model's changeDays.
        CalendarViews.dayPicker(monthState.value, viewModel::changeDays, composer, 0)
        val boxModifier = Modifier.fillMaxSize(1.0f)
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
        val boxKeyHash = ComposeHelpers.currentCompositeKeyHash(composer)
        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocals = composer.currentCompositionLocalMap
        val boxContentModifier = composer.materialize(boxModifier)
        // The box is a child of the column opened above, so the endNode calls at the end close the
        // box first and then the column.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.updateNode(composer, setMeasurePolicy, boxPolicy)
        ComposeHelpers.updateNode(composer, setLocals, boxLocals)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            NodeHashes.updateHash(boxHash, composer, boxHash, setHash)
        }
        ComposeHelpers.updateNode(composer, setModifier, boxContentModifier)
        // Empty placeholder and the entry list are both present; only one is visible at a time.
        ScreenParts.visibleIf(entriesState.value.isEmpty(), ScheduleContent.Empty, composer, 48)
        ScreenParts.visibleIf(
            !entriesState.value.isEmpty(),
            ContentLambdas.remember(-240151670, ScheduleList(entriesState, selectedState, 2), composer),
            composer, 48
        )
        // Closes the box; the second endNode closes the outer column.
        composer.endNode()
        composer.endNode()
    }
}
