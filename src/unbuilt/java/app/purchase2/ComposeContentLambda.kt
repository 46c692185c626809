/*
 * Renders one of ten Compose content blocks, picked by caseIndex, as a two-argument function that
 * takes a Composer and a changed-flags number. Each constructor stores six values in the fields
 * first through sixth and fixes caseIndex. invoke then routes to the matching render method, which
 * casts those fields back to the types that constructor took. Most render methods build layout
 * nodes by hand: start a reusable node, create it on insert or reuse it otherwise, apply the
 * measure policy, locals, key hash and modifier, emit the children, and close it with endNode. The
 * other render methods hand the stored values to other composables or content lambdas.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.purchase2
import app.theme.*
import M3.*
import c0.*
import com.melritia.shiva.R
import w0.*
import l1.*
import d1.*
import Z0.*

import app.compose.actions.DeferredActionRunner
import adapters.TextReference
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import animation.VisibilityAnimations
import audio.AudioController
import bindings.BoundReference
import bindings.ExerciseScreens
import clickhandlers.ClickHandlerLambda
import commands.CommandLambda
import app.ui6.CommonUtils
import app.ui6.ComposableHelpers
import components.ComposeHelpersKt
import decor.CardDecor
import designsystem.AppDesign
import app.dictation.DictationViewModel
import editor.EditorViewModel
import exercises.ExerciseState
import handlers.HandlerLambda
import app.ui.ContentLambda
import items.SuggestionClickLambda
import lambdas.ExerciseLambda
import layouts.ListContentLambda
import modifiers.ShadowModifiers
import app.game.screen.NavigationActions
import app.review.CoursePlaybackViewModel
import playback.PlaybackLambda
import playback.PlaybackState
import api.model.ProductModel
import references.ReferenceLambda
import results.ResultViewModel
import routes.RouteLambda
import app.ui4.SearchState
import search.SearchViewModel
import searchui.SearchContentLambda
import sheets.SheetLambda
import spacing.ContentSpacing
import spacing.SpacingPresets
import app.course.Story
import story.StoryContentDefaults
import app.story2.StoryViewModel
import storyrefs.StoryReference
import suggestions.SuggestionUiState
import suggestions.SuggestionViewModel
import theme.AppShapes
import theme.ScreenSize
import theme.Spacing
import theme.SpacingLocals
import toggles.ToggleLambda
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.navigation.NavHostController
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.ViewModel
import androidx.compose.material.Colors
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * One class serves every case. The constructor that built an instance decides both caseIndex and
 * the runtime types behind the untyped fields, so the casts inside a render method hold only for
 * the matching case. Nodes and replaceable groups must open and close in strict nesting order, so
 * any edit must keep each start paired with its end.
 */
class ComposeContentLambda : Function2<Any?, Any?, Any> {

    /**
     * Set once in a constructor and read only by invoke. Values 0 to 8 each have a render method,
     * and any other value, such as the 9 set by the LazyListState/StoryViewModel constructor,
     * falls to renderCaseDefault. The seven-argument constructor takes this value from the caller,
     * and it is the only path to cases 5 and 8.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The six fields carry different types per case. For example, first is a CallbackHolder in
     * case 0, a DeferredActionRunner in case 1 and a LazyListState in case 6, while the default
     * case keeps its LazyListState in fifth. Constructors list their parameters in varying orders,
     * so the parameter name, not its position, tells which field it fills.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    constructor(
        first: LazyListState,
        second: MutableState<Any?>,
        third: DictationViewModel,
        fourth: MutableState<Any?>,
        fifth: MutableState<Any?>,
        sixth: M3.i_2
    ) {
        // Case 6: the LazyListState goes in first. The other five values are stored in the same
        // order that renderCaseSix later hands them to ContentLambda variant 6.
        caseIndex = 6
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Unpacks the Composer and the flags, then dispatches on caseIndex. The result is always Unit,
     * so callers get nothing back from the rendered content.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be a Composer and p2 a Number. Any other type throws here, before any case runs.
        val composer = p1 as Composer
        // toInt reduces whatever Number the caller passed to the Int flags that the skip checks
        // mask.
        val changed = (p2 as Number).toInt()

        when (caseIndex) {
            0 -> renderCaseZero(composer, changed)

            1 -> renderCaseOne(composer, changed)

            2 -> renderCaseTwo(composer, changed)

            3 -> renderCaseThree(composer, changed)

            4 -> renderCaseFour(composer, changed)

            5 -> renderCaseFive(composer, changed)

            6 -> renderCaseSix(composer, changed)

            7 -> renderCaseSeven(composer, changed)

            8 -> {
                renderCaseEight(composer, changed)
            }

            else -> renderCaseDefault(composer, changed)
        }

        return Unit
    }

    /**
     * Case 0 reads the spacing local twice, falling back to the small preset each time. It then
     * passes a modifier, a spacing value, an alignment and a ListContentLambda built from all six
     * fields to F4.f_2.h, with no list state.
     */
    private fun renderCaseZero(composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            // The mask 0xb keeps bits 0, 1 and 3. For changed = 6 the result is 6 and 11 = 2, so
            // the group is skipped when the composer is skipping. For changed = 3 the result is 3,
            // so the body recomposes.
            composer.skipToGroupEnd()
            return
        }
        // Key -1723223274 wraps only the local read, and the group is closed before anything else
        // opens. The second read uses the same key.
        composer.startReplaceableGroup(-1723223274)
        var toolbarStyle = composer.consume(SpacingLocals.LocalSpacing) as ContentSpacing?
        if (toolbarStyle == null) {
            val screenSize = ScreenSize.SMALL
            // When no ContentSpacing is provided (null), SpacingPresets.small is used, so
            // toolbarStyle.medium below is never read from null.
            toolbarStyle = SpacingPresets.small
        }
        composer.endReplaceableGroup()
        val padding = toolbarStyle.medium
        val spacing = B.i_2(padding, false, null)
        val align = p0.c_2.n
        composer.startReplaceableGroup(-1723223274)
        var paddingStyle = composer.consume(SpacingLocals.LocalSpacing) as ContentSpacing?
        if (paddingStyle == null) {
            val screenSize = ScreenSize.SMALL
            paddingStyle = SpacingPresets.small
        }
        composer.endReplaceableGroup()
        val mod = androidx.compose.foundation.layout.a.k(p0.o_2.a, paddingStyle.medium)
        // These casts must match the case 0 constructor: second, fourth and fifth are states,
        // third is a MutableState, first is a CallbackHolder and sixth is a Context. A mismatch
        // throws during composition.
        val q1 = second as State<*>
        val k = first as CallbackHolder
        val a0 = third as MutableState<Any?>
        val q2 = fourth as State<*>
        val context = sixth as Context
        val q3 = fifth as State<*>
        // ListContentLambda receives q1, k, a0, q2, context, q3 and variant 1, an order that
        // differs from the field order. Keep it aligned with ListContentLambda's parameters.
        F4.f_2.h(mod, null, null, spacing, align, null, false, null,
            ListContentLambda(q1, k, a0, q2, context, q3, 1), composer, 196608, 462)
    }

    /**
     * Case 1 draws a full-width card with a colored shadow and a click target. Inside is a row: a
     * weighted column holding whatever the sixth field's callback emits, followed by
     * ProductSummary for the stored ProductModel.
     */
    private fun renderCaseOne(composer: Composer, changed: Int) {
        // shape is read before the skip check. It goes to coloredShadow and twice more below, so
        // the shadow and the wrapped layers share one outline.
        val shape = fifth as RoundedCornerShape
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val widthModifier = p0.o_2.a.fillMaxWidth(1.0f)
        // pad comes from the second state's value, cast to l1.f_2. Together with the fourth
        // state's Color it feeds CardDecor.shadowFor, so a change in either state changes the
        // shadow on the next recomposition.
        val pad = ((second as State<*>).value as l1.f_2).a
        val size = CardDecor.shadowFor(((fourth as State<*>).value as Color).a_5, pad)
        val content = androidx.compose.foundation.layout.a.k(
            ShadowModifiers.coloredShadow(widthModifier, size.elevation, size.color, shape),
            Spacing.current(composer).large
        )
        // Both the trace begin and the traceEventEnd are guarded by isTraceInProgress, so the
        // colors read adds no trace work when no trace is running.
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
        }
        val colors = composer.consume(W.S_2.a) as Colors
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // first, the DeferredActionRunner, enters as the fourth argument of the inner wrapping
        // call. The outer call then adds the medium and small spacing steps.
        val inner = androidx.compose.foundation.layout.a.l(
            androidx.compose.foundation.a.e(
                n0.k_2.w(androidx.compose.foundation.a.b(content, colors.j(), shape), shape),
                false, null, first as DeferredActionRunner, 15
            ),
            Spacing.current(composer).medium, Spacing.current(composer).small
        )
        val verticalAlignment = p0.c_2.k
        val rowGap = Spacing.current(composer).medium
        val spacing = B.i_2(rowGap, false, null)
        val item = third as ProductModel
        val callback = sixth as k0.c_2
        // The row's policy is built before the node opens, because it is applied right after the
        // node exists.
        val policy = B.r0_2.a(spacing, verticalAlignment, composer, 48)

        // Row node
        val rowKeyHash = c0.b_2.s(composer)
        // Folds the 64-bit key into an Int by xoring its high half into its low half. For
        // 0x0000000100000002 the xor gives 0x0000000100000003, which truncates to 3.
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(inner)
        val nodeFactory = O0.j_2.b
        // The row opened here stays open until the final endNode of this method, so everything
        // emitted in between becomes its child.
        composer.startReusableNode()
        // On first composition the node is created from the factory. On later passes the existing
        // node is reused, and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = O0.j_2.f
        // The measure policy is applied first, then the locals, then the key hash, then the
        // materialized modifier. Every node built in this file uses this same order.
        c0.b_2.A(composer, setMeasurePolicy, policy)
        val setCompositionLocals = O0.j_2.e
        c0.b_2.A(composer, setCompositionLocals, rowLocals)
        val setKeyHash = O0.j_2.g
        // The hash setter runs only on insert, or when the remembered value no longer equals the
        // hash, so an unchanged node skips this step.
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            r1.w_2.v(rowHash, composer as Composer, rowHash, setKeyHash)
        }
        val setModifier = O0.j_2.d
        c0.b_2.A(composer, setModifier, rowModifier)
        // With the constant weight 1.0f this test never passes. A weight of zero or below would
        // reach C.a.a with the message shown.
        if (!(1.0f > 0.0)) {
            C.a.a("invalid weight; must be greater than zero")
        }
        // fill is true, and as a weighted child of the row this column is measured with the width
        // left after ProductSummary.
        val element = LayoutWeightElement(1.0f, true)
        val columnGap = Spacing.current(composer).large
        val columnPolicy = B.y_2.a(B.i_2(columnGap, false, null), p0.c_2.m, composer, 0)

        // Weighted column node inside the row
        val columnKeyHash = c0.b_2.s(composer)
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(element)
        // The column opens while the row is still open, so it nests inside the row.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        c0.b_2.A(composer, setMeasurePolicy, columnPolicy)
        c0.b_2.A(composer, setCompositionLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            r1.w_2.v(columnHash, composer as Composer, columnHash, setKeyHash)
        }
        c0.b_2.A(composer, setModifier, columnModifier)
        // The sixth field's callback runs here, so whatever it emits lands inside the weighted
        // column.
        callback.b(B.B_2.a, composer, 6)
        // This endNode closes the column. ProductSummary after it is therefore a sibling in the
        // row, and the next endNode closes the row.
        composer.endNode()
        ComposeHelpersKt.ProductSummary(item, null, composer, 8, 6)
        composer.endNode()
    }

    /**
     * Case 2 shows the search content only while there are results.
     */
    private fun renderCaseTwo(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Visibility is true only when the SearchState in the second field has at least one
        // result, so an empty list hides the content. The same state also goes into
        // SearchContentLambda, which k0.h.d receives under key -635320440.
        VisibilityAnimations.FadeInOut(
            !((second as State<*>).value as SearchState).results.isEmpty(),
            k0.h.d(
                -635320440,
                SearchContentLambda(
                    second as State<*>,
                    fourth as State<*>,
                    third as MutableState<Any?>,
                    fifth as tb.c_2,
                    first as SearchViewModel,
                    sixth as NavHostController
                ),
                composer
            ),
            composer, 48
        )
    }

    /**
     * Case 3 builds a column holding a full-width row of two icon toggle buttons, with a tag list
     * below it.
     */
    private fun renderCaseThree(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val mod = androidx.compose.foundation.layout.a.o(
            p0.o_2.a.fillMaxWidth(1.0f),
            0.0f, 0.0f, 0.0f, Spacing.current(composer).small, 7
        )
        val q = second as State<*>
        val p1 = first as CoursePlaybackViewModel
        val a0 = third as MutableState<Any?>
        val q1 = fourth as State<*>
        val q2 = fifth as State<*>
        val navController = sixth as NavHostController
        val columnPolicy = B.y_2.a(B.k_2.c, p0.c_2.m, composer, 0)

        // Column node
        val columnKeyHash = c0.b_2.s(composer)
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(mod)
        val nodeFactory = O0.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = O0.j_2.f
        c0.b_2.A(composer, setMeasurePolicy, columnPolicy)
        val setCompositionLocals = O0.j_2.e
        c0.b_2.A(composer, setCompositionLocals, columnLocals)
        val setKeyHash = O0.j_2.g
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            r1.w_2.v(columnHash, composer as Composer, columnHash, setKeyHash)
        }
        val setModifier = O0.j_2.d
        c0.b_2.A(composer, setModifier, columnModifier)
        val rowArrangement = B.k_2.e
        val rowMod = p0.o_2.a.fillMaxWidth(1.0f)
        val rowPolicy = B.r0_2.a(rowArrangement, p0.c_2.j, composer, 6)

        // Row node
        val rowKeyHash = c0.b_2.s(composer)
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(rowMod)
        // The row opens inside the open column. The two buttons therefore belong to the row, while
        // TagList, emitted after the row closes, sits below it in the column.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        c0.b_2.A(composer, setMeasurePolicy, rowPolicy)
        c0.b_2.A(composer, setCompositionLocals, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            r1.w_2.v(rowHash, composer as Composer, rowHash, setKeyHash)
        }
        c0.b_2.A(composer, setModifier, rowModifier)
        // The Boolean in the second state picks the icon: true shows icon_res_ca and false shows
        // icon_res_c9. The same Boolean is passed again further along. A non-Boolean value throws
        // on the cast.
        AppDesign.IconToggleButton(if (q.value as Boolean) R.drawable.icon_res_ca else R.drawable.icon_res_c9, null,
            Spacing.current(composer).iconSize, null, 0.0f, 0.8f, 0L, q.value as Boolean, false, false,
            PlaybackLambda(p1, a0, 0), composer, 196608, 0, 858)
        // The fourth state's Boolean is passed into two arguments, so the two flags it drives
        // always agree. The click runs CommandLambda variant 24 on the CoursePlaybackViewModel.
        AppDesign.IconToggleButton(R.drawable.show_icon_label_270, null, Spacing.current(composer).iconSize, null, 0.0f, 0.8f, 0L,
            q1.value as Boolean, q1.value as Boolean, true, CommandLambda(p1, 24), composer, 805502976, 0, 90)
        // Closes the row, so the TagList below lands in the column.
        composer.endNode()
        // Tags come from the PlaybackState in the fifth state. The route lambda captures the
        // NavHostController from sixth.
        CommonUtils.TagList((q2.value as PlaybackState).tags, RouteLambda(navController, 15), composer, 0)
        // Closes the column opened at the top of this case.
        composer.endNode()
    }

    /**
     * Case 4 builds a column holding the suggestion sheet and, only when the status is visible,
     * the suggestions panel.
     */
    private fun renderCaseFour(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // These casts follow the case 4 constructor, in which first is the result launcher and
        // second is the W.l1_2 sheet state.
        val sheetState = second as W.l1_2
        val a0 = third as MutableState<Any?>
        val z = fourth as SuggestionViewModel
        val i = fifth as M3.i_2
        val launcher = first as ManagedActivityResultLauncher<Any?, Any?>
        val context = sixth as Context
        val columnPolicy = B.y_2.a(B.k_2.c, p0.c_2.m, composer, 0)

        // Column node
        val columnKeyHash = c0.b_2.s(composer)
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(p0.o_2.a)
        val nodeFactory = O0.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        c0.b_2.A(composer, O0.j_2.f, columnPolicy)
        c0.b_2.A(composer, O0.j_2.e, columnLocals)
        val setKeyHash = O0.j_2.g
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            r1.w_2.v(columnHash, composer as Composer, columnHash, setKeyHash)
        }
        c0.b_2.A(composer, O0.j_2.d, columnModifier)
        // Title and entries both come from the SuggestionUiState held in third. The two
        // navigation-related lambdas both capture the M3.i_2 from fifth.
        CardDecor.SuggestionSheet(sheetState, (a0.value as SuggestionUiState).title,
            (a0.value as SuggestionUiState).entries, SheetLambda(i, 15), NavigationActions(i, 23), composer, 512)
        // This group wraps the visibility test so the slot layout stays consistent whether or not
        // the panel is shown. Its end must come after the if block.
        composer.startReplaceableGroup(728319760)
        if ((a0.value as SuggestionUiState).status.visible) {
            composer.startReplaceableGroup(728322152)
            // Remembered callback, recreated when the state object changes
            val stateChanged = composer.changed(a0)
            // On first composition rememberedValue returns Composer.Empty, so a ToggleLambda is
            // made and stored. Later passes reuse it unless composer.changed reports a different
            // a0.
            var cached = composer.rememberedValue()
            if (stateChanged || cached === Composer.Empty) {
                cached = ToggleLambda(a0, 14)
                composer.updateRememberedValue(cached)
            }
            val onToggle = cached as () -> Unit
            composer.endReplaceableGroup()
            // The panel gets the remembered toggle, a click lambda holding the navigator, view
            // model, launcher and Context, handler variant 18, and a reference to
            // onDimissSuggestionItem on the SuggestionViewModel.
            CommonUtils.SuggestionsPanel(onToggle, SuggestionClickLambda(i, z, launcher, context, 16),
                HandlerLambda(18, z, i),
                ReferenceLambda(1, z, SuggestionViewModel::class.java, "onDimissSuggestionItem",
                    "onDimissSuggestionItem(Lcom/melritia/shiva/repositories/ListItemSuggestionItem;)Lkotlinx/coroutines/Job;",
                    8, 10), composer, 0)
        }
        composer.endReplaceableGroup()
        // Closes the column only after the conditional group ends, so the panel, when present,
        // stays inside it.
        composer.endNode()
    }

    /**
     * Case 5 builds a sheet with a top bar and an inner column. The inner column holds a row with
     * a text input and an icon box, followed by a caption text.
     */
    private fun renderCaseFive(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // fillMaxWidth(0.95f) gives the sheet 95% of the available width; for example, 342 of 360
        // dp. The background color is read from the app colors at each composition.
        val mod = androidx.compose.foundation.a.b(
            n0.k_2.w(
                p0.a.a(p0.o_2.a.fillMaxWidth(0.95f), B.F0_2(0)),
                AppShapes.sheet
            ),
            AppDesign.colors(composer).background(), w0.L_2.a_5
        )
        val i = first as M3.i_2
        val editor = third as EditorViewModel
        val q = second as State<*>
        val q1 = fourth as State<*>
        val q2 = fifth as State<*>
        val q3 = sixth as State<*>
        val outerPolicy = B.y_2.a(B.k_2.c, p0.c_2.m, composer, 0)

        // Outer column node
        val outerKeyHash = c0.b_2.s(composer)
        val outerHash = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
        val outerLocals = composer.currentCompositionLocalMap
        val outerModifier = composer.materialize(mod)
        val nodeFactory = O0.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = O0.j_2.f
        c0.b_2.A(composer, setMeasurePolicy, outerPolicy)
        val setCompositionLocals = O0.j_2.e
        c0.b_2.A(composer, setCompositionLocals, outerLocals)
        val setKeyHash = O0.j_2.g
        if (composer.inserting || composer.rememberedValue() != outerHash) {
            r1.w_2.v(outerHash, composer as Composer, outerHash, setKeyHash)
        }
        val setModifier = O0.j_2.d
        c0.b_2.A(composer, setModifier, outerModifier)
        val title = F4.f_2.K(R.string.compose_content_lambda_449, composer)
        // back is a bound reference to popBackStack on the M3.i_2 in first, and it is handed to
        // topBar.
        val back = BoundReference(0, i, M3.i_2::class.java, "popBackStack", "popBackStack()Z", 8, 8)
        SideSheetHelperCalls.topBar(title, R.drawable.icon_res_197, back, composer, 7159)
        val innerMod = androidx.compose.foundation.layout.a.o(
            p0.o_2.a.fillMaxWidth(1.0f),
            Spacing.current(composer).large, 0.0f, Spacing.current(composer).large,
            Spacing.current(composer).medium, 2
        )
        val innerGap = Spacing.current(composer).large
        val innerPolicy = B.y_2.a(B.i_2(innerGap, false, null), p0.c_2.o, composer, 48)

        // Inner column node
        val innerKeyHash = c0.b_2.s(composer)
        val innerHash = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
        val innerLocals = composer.currentCompositionLocalMap
        val innerModifier = composer.materialize(innerMod)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        c0.b_2.A(composer, setMeasurePolicy, innerPolicy)
        c0.b_2.A(composer, setCompositionLocals, innerLocals)
        if (composer.inserting || composer.rememberedValue() != innerHash) {
            r1.w_2.v(innerHash, composer as Composer, innerHash, setKeyHash)
        }
        c0.b_2.A(composer, setModifier, innerModifier)
        val rowMod = p0.o_2.a.fillMaxWidth(1.0f)
        val rowGap = Spacing.current(composer).large
        val rowPolicy = B.r0_2.a(B.i_2(rowGap, false, null), p0.c_2.j, composer, 0)

        // Row node
        val rowKeyHash = c0.b_2.s(composer)
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(rowMod)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        c0.b_2.A(composer, setMeasurePolicy, rowPolicy)
        c0.b_2.A(composer, setCompositionLocals, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            r1.w_2.v(rowHash, composer as Composer, rowHash, setKeyHash)
        }
        c0.b_2.A(composer, setModifier, rowModifier)
        // The input displays the String in the second state, and edits go to setText on the
        // EditorViewModel. The shown text changes only when that state changes.
        val value = q.value as String
        val n = Spacing.current(composer).controlHeight
        val setter = TextReference(1, editor, EditorViewModel::class.java, "setText", "setText(Ljava/lang/String;)V", 0, 21)
        val j1 = AppDesign.colors(composer).inputBackground()
        // Same constant-weight guard as in case 1; 1.0f never triggers it.
        if (!(1.0f > 0.0)) {
            C.a.a("invalid weight; must be greater than zero")
        }
        // Weight 1.0f with fill gives the input the row width left over after the box beside it.
        ComposableHelpers.OutlinedInput(R.string.outlined_input_160, LayoutWeightElement(1.0f, true), false, false, null, n, false, 2, 2,
            j1, 0L, 0, value, setter, composer, 12607488, 0, 6188)
        // The box modifier is built from controlHeight, the same value the input receives as n.
        val boxMod = androidx.compose.foundation.layout.d_2.k(p0.o_2.a, Spacing.current(composer).controlHeight)
        val boxPolicy = B.q_2.d(p0.c_2.a, false)

        // Box node holding the action icon and the progress indicator
        val boxKeyHash = c0.b_2.s(composer)
        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = composer.materialize(boxMod)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        c0.b_2.A(composer, setMeasurePolicy, boxPolicy)
        c0.b_2.A(composer, setCompositionLocals, boxLocals)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            r1.w_2.v(boxHash, composer as Composer, boxHash, setKeyHash)
        }
        c0.b_2.A(composer, setModifier, boxModifier)
        // The fourth state's Boolean is read twice. true passes 1.0 to n0.a.f and false passes
        // 0.6, and the same Boolean goes to the wrapping call together with ClickHandlerLambda
        // variant 25 over the editor and navigator.
        n0.a.d(G0.c_2.c0(R.drawable.compose_content_lambda_290, composer, 8), null,
            androidx.compose.foundation.a.e(
                n0.a.f(
                    n0.k_2.w(p0.o_2.a.fillMaxSize(1.0f), J.g_2.a),
                    if (q1.value as Boolean) 1.0f else 0.6f
                ),
                q1.value as Boolean, null, ClickHandlerLambda(25, editor, i), 14
            ),
            0.0f, null, composer, 48, 120)
        // This group keeps the slot layout stable whether or not the W.X0_2.b element below is
        // emitted.
        composer.startReplaceableGroup(-156880899)
        // That element is emitted only while the fifth field's Boolean is true, and it uses the
        // accent color.
        if (q2.value as Boolean) {
            W.X0_2.b(p0.o_2.a.fillMaxSize(1.0f), AppDesign.colors(composer).accent(),
                0.0f, 0L, 0, composer, 6, 28)
        }
        composer.endReplaceableGroup()
        // The first two endNode calls close the box and the row. The caption text below lands in
        // the inner column, and the last two endNode calls close the inner and outer columns.
        composer.endNode()
        composer.endNode()
        val value1 = q3.value as String
        // The caption style combines the caption typography with the secondary text color, and the
        // composer passes through n0.a.C.
        val style = n0.a.C(
            TextStyle.a(AppDesign.typography(composer).caption, AppDesign.colors(composer).textSecondary(), 0L,
                FontWeight.g, null, 0L, null, null, 0, 1, 0L, null, null, 16711674),
            composer
        )
        // The caption shows the String held in the sixth state.
        W.D2_2.b(value1, androidx.compose.foundation.layout.a.m(p0.o_2.a, Spacing.current(composer).medium, 0.0f, 2),
            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65532)
        composer.endNode()
        composer.endNode()
    }

    /**
     * Case 6 hands a fill-size modifier, the stored LazyListState, spacing and a ContentLambda to
     * F4.f_2.h.
     */
    private fun renderCaseSix(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val mod = p0.o_2.a.fillMaxSize(1.0f)
        val align = p0.c_2.n
        composer.startReplaceableGroup(-1723223274)
        var spacing = composer.consume(SpacingLocals.LocalSpacing) as ContentSpacing?
        if (spacing == null) {
            val screenSize = ScreenSize.SMALL
            spacing = SpacingPresets.small
        }
        composer.endReplaceableGroup()
        // The gap is one and a half small steps; for example, a small step of 8 gives 12.
        val gap = spacing.small * 1.5f
        val i = B.i_2(gap, false, null)
        composer.startReplaceableGroup(-1723223274)
        var paddingSpacing = composer.consume(SpacingLocals.LocalSpacing) as ContentSpacing?
        if (paddingSpacing == null) {
            val screenSize = ScreenSize.SMALL
            paddingSpacing = SpacingPresets.small
        }
        composer.endReplaceableGroup()
        val t1 = paddingSpacing.small
        // The same small value goes to all four arguments of B.n0_2.
        val n0 = B.n0_2(t1, t1, t1, t1)
        // first is the LazyListState, so the scroll position is held by whoever built this
        // instance. The content is ContentLambda variant 6 over the remaining fields in field
        // order.
        F4.f_2.h(mod, first as LazyListState, n0, i, align, null, false, null,
            ContentLambda(
                second as State<*>,
                third as DictationViewModel,
                fourth as State<*>,
                fifth as State<*>,
                sixth as M3.i_2,
                6
            ), composer, 196614, 456)
    }

    /**
     * Case 7 passes the current exercise state and two lambdas to ExerciseScreens.Screen.
     */
    private fun renderCaseSeven(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The ExerciseState is read from the second state during composition, so a new value
        // recomposes this call.
        val value = (second as State<*>).value as ExerciseState
        val player = fourth as AudioController
        val scope = fifth as CoroutineScope
        val f = first as BottomSheetScaffoldState
        // ExerciseLambda variant 4 captures the audio player, the coroutine scope and the bottom
        // sheet state.
        val j = ExerciseLambda(player, scope, f, 4)
        val s = third as ResultViewModel
        val i = sixth as M3.i_2
        // Results are handled by HandlerLambda variant 25 over the ResultViewModel and the M3.i_2
        // from sixth.
        ExerciseScreens.Screen(value, j, HandlerLambda(25, s, i), composer, 0)
    }

    /**
     * Case 8 builds a full-width column with a top bar and the story content below it.
     */
    private fun renderCaseEight(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val mod = p0.o_2.a.fillMaxWidth(1.0f)
        val i = first as M3.i_2
        val x = third as StoryViewModel
        val q = second as State<*>
        val q1 = fourth as State<*>
        val q2 = fifth as State<*>
        val q3 = sixth as State<*>
        val columnPolicy = B.y_2.a(B.k_2.c, p0.c_2.m, composer, 0)

        // Column node
        val columnKeyHash = c0.b_2.s(composer)
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(mod)
        val nodeFactory = O0.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        c0.b_2.A(composer, O0.j_2.f, columnPolicy)
        c0.b_2.A(composer, O0.j_2.e, columnLocals)
        val setKeyHash = O0.j_2.g
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            r1.w_2.v(columnHash, composer as Composer, columnHash, setKeyHash)
        }
        c0.b_2.A(composer, O0.j_2.d, columnModifier)
        // The top bar gets the app_bar_187 drawable and a popBackStack reference on the M3.i_2 in
        // first. All other arguments are null, false or zero.
        app.sidesheet.SideSheetHelper.TopBar(null, null, null, null, false, false, 0.0f, 0.0f, 0.0f, R.drawable.app_bar_187, null,
            BoundReference(0, i, M3.i_2::class.java, "popBackStack", "popBackStack()Z", 8, 22), composer, 0, 0, 7167)
        // Title and style come from two reads of the Story in the second state.
        val title = (q.value as Story).title
        val style = (q.value as Story).style
        val value = q1.value as String
        val booleanValue = q2.value as Boolean
        // The sixth state may hold null, and null is passed on to StoryContent as is.
        val value1 = q3.value as Int?
        val k = StoryReference(0, x, StoryViewModel::class.java, "setAnimationFinished", "setAnimationFinished()V", 0, 5)
        // StoryContent receives two bound references on the StoryViewModel: setAnimationFinished
        // and onResetClick.
        val a3 = BoundReference(0, x, StoryViewModel::class.java, "onResetClick", "onResetClick()Lkotlinx/coroutines/Job;", 8, 23)
        app.sidesheet.SideSheetHelper.StoryContent(title, style, value, booleanValue, value1, StoryContentDefaults.placeholder,
            k, a3, composer, 196608, 0)
        // Closes the column after both the top bar and the story content have been emitted.
        composer.endNode()
    }

    /**
     * Default case, reached for any caseIndex outside 0 to 8, such as 9. Like case 6, but with
     * medium spacing and different field positions.
     */
    private fun renderCaseDefault(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val mod = p0.o_2.a.fillMaxSize(1.0f)
        val align = p0.c_2.n
        composer.startReplaceableGroup(-1723223274)
        var spacing = composer.consume(SpacingLocals.LocalSpacing) as ContentSpacing?
        if (spacing == null) {
            val screenSize = ScreenSize.SMALL
            spacing = SpacingPresets.small
        }
        composer.endReplaceableGroup()
        // Medium is used both for the gap and for all four sides; for example, a medium step of 16
        // gives a 16 gap and 16 on each side.
        val q = spacing.medium
        val i = B.i_2(q, false, null)
        composer.startReplaceableGroup(-1723223274)
        var paddingSpacing = composer.consume(SpacingLocals.LocalSpacing) as ContentSpacing?
        if (paddingSpacing == null) {
            val screenSize = ScreenSize.SMALL
            paddingSpacing = SpacingPresets.small
        }
        composer.endReplaceableGroup()
        val q1 = paddingSpacing.medium
        val n0 = B.n0_2(q1, q1, q1, q1)
        // Unlike case 6, the LazyListState sits in fifth and the StoryViewModel in first.
        // ContentLambda variant 7 receives third, first, second, fourth and sixth in that order.
        F4.f_2.h(mod, fifth as LazyListState, n0, i, align, null, false, null,
            ContentLambda(
                third as MutableState<Any?>,
                first as StoryViewModel,
                second as State<*>,
                fourth as State<*>,
                sixth as M3.i_2,
                7
            ), composer, 196614, 456)
    }

    constructor(
        fifth: LazyListState,
        third: MutableState<Any?>,
        first: StoryViewModel,
        second: MutableState<Any?>,
        fourth: MutableState<Any?>,
        sixth: M3.i_2
    ) {
        // Sets 9, which no branch of invoke matches, so this instance always renders through
        // renderCaseDefault.
        caseIndex = 9
        this.fifth = fifth
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.sixth = sixth
    }

    constructor(
        fifth: RoundedCornerShape,
        first: DeferredActionRunner,
        second: State<*>,
        fourth: State<*>,
        third: ProductModel,
        sixth: k0.c_2
    ) {
        // Case 1: the shape, click runner, two states, product and content callback are stored for
        // renderCaseCaseOne's card.
        caseIndex = 1
        this.fifth = fifth
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.sixth = sixth
    }

    constructor(
        first: M3.i_2,
        third: ViewModel,
        second: MutableState<Any?>,
        fourth: MutableState<Any?>,
        fifth: MutableState<Any?>,
        sixth: MutableState<Any?>,
        caseIndex: Int
    ) {
        // The caller picks the case. With 5, third must be an EditorViewModel, and the states must
        // hold String, Boolean, Boolean and String in second, fourth, fifth and sixth. With 8,
        // third must be a StoryViewModel, and those states must hold Story, String, Boolean and
        // Int?.
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        second: W.l1_2,
        third: MutableState<Any?>,
        fourth: SuggestionViewModel,
        fifth: M3.i_2,
        first: ManagedActivityResultLauncher<Any?, Any?>,
        sixth: Context
    ) {
        // Case 4: first holds the activity result launcher and second the sheet state, matching
        // renderCaseFour's casts.
        caseIndex = 4
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
        this.sixth = sixth
    }

    constructor(
        second: MutableState<Any?>,
        first: CallbackHolder,
        third: MutableState<Any?>,
        fourth: MutableState<Any?>,
        sixth: Context,
        fifth: MutableState<Any?>
    ) {
        // Case 0: first holds the CallbackHolder and sixth the Context, both passed into
        // ListContentLambda.
        caseIndex = 0
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
        this.fifth = fifth
    }

    constructor(
        second: MutableState<Any?>,
        fourth: MutableState<Any?>,
        third: MutableState<Any?>,
        fifth: tb.c_2,
        first: SearchViewModel,
        sixth: NavHostController
    ) {
        // Case 2: first holds the SearchViewModel and fifth the tb.c_2 value, and both are passed
        // into SearchContentLambda.
        caseIndex = 2
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
        this.first = first
        this.sixth = sixth
    }

    constructor(
        second: MutableState<Any?>,
        first: CoursePlaybackViewModel,
        third: MutableState<Any?>,
        fourth: MutableState<Any?>,
        fifth: MutableState<Any?>,
        sixth: NavHostController
    ) {
        // Case 3: first holds the CoursePlaybackViewModel that both toggle buttons act on.
        caseIndex = 3
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        second: State<*>,
        fourth: AudioController,
        fifth: CoroutineScope,
        first: BottomSheetScaffoldState,
        third: ResultViewModel,
        sixth: M3.i_2
    ) {
        // Case 7: first holds the BottomSheetScaffoldState and fifth the CoroutineScope, and both
        // are captured by ExerciseLambda.
        caseIndex = 7
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
        this.third = third
        this.sixth = sixth
    }
}
