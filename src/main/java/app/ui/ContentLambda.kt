/*
 * A Function1 object whose invoke casts its five captured values and its argument to the types the
 * chosen case needs, then runs that case's body. The cases cover dismissing a bottom-anchored
 * sheet on an outside tap and drawing a clamped, pixel-aligned cursor line over content. They also
 * gather navigation back stack entries into consecutive sublists, copy range, config and progress
 * values onto a ViewBinder, and fill lazy lists with story or dictation rows. The remaining cases
 * launch a coroutine for a menu entry and take one drag event, folding it into an accumulated
 * delta. Every case returns Unit except the last, which reports whether an event was taken.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui4.ActionItem
import app.reminder2.CallbackAdapter
import app.ui.actions.CallbackHolder
import app.conversation.compose.ComposeBlock
import app.dictation.DictationViewModel
import app.fetch.NavActionHandler
import app.lesson.state.ShowingStorySentences
import app.story2.SentenceItemsIndexedLambda
import app.story2.StoryViewModel
import app.text.PositionRange
import app.ui.actions.ContentCallback
import app.ui.compose.ComposeLocals
import app.ui.compose.FloatAnim
import app.ui.compose.TimeSpan
import app.ui4.Holder
import app.compose.TrackedComposableLambda
import app.lists.ContentTypeLambda
import app.ui.compose2.IndexKeyLambda
import D.n
import app.conversation.SuspendLambdaContinuation
import app.scope.CoroutineUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope

// Several lambda bodies share this class; caseIndex selects which one runs.
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Indices 0 through 7 pick a case, and any other value runs the final drag branch. If the
     * captured values do not match the casts of the chosen case, invoke throws ClassCastException
     * before doing any work.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val pointerScope = first as PointerInputScope
                val onOutsideTap = second as ContentCallback
                val sheetHeightPx = third as MutableFloatState
                val sheetLeftPx = fourth as MutableFloatState
                val sheetWidthPx = fifth as MutableFloatState
                val offset = argument as Offset
                // The sheet is treated as sitting at the bottom of the pointer area. With height
                // 2000 and sheet height 800, the top is 1200, so a tap at y 1100 lies outside.
                // Only left, right and top are tested, so a tap below the top within the
                // horizontal span counts as inside.
                val sheetTop = pointerScope.size.height - sheetHeightPx.floatValue
                val sheetLeft = sheetLeftPx.floatValue
                // With left 100 and width 600 the right edge is 700, so taps at x 50 or x 750
                // dismiss.
                val sheetRight =
                    sheetWidthPx.floatValue + sheetLeft

                // A tap outside the sheet's bounds dismisses it.
                if (!(offset.x < sheetLeftPx.floatValue || offset.x > sheetRight || offset.y < sheetTop)
                ) {
                } else {
                    onOutsideTap.invoke()
                }
                return Unit
            }
            1 -> {
                val flowHolder = first as FlowHolder
                val renderState = second as RenderState
                val positionRange = third as PositionRange
                val renderRequest = fourth as RenderRequest
                val brush = fifth as Brush
                val drawScope = argument as ContentDrawScope
                // The content is drawn first so the cursor line paints over it.
                drawScope.drawContent()
                val alpha = flowHolder.cursorAlpha.floatValue
                // A zero alpha draws nothing, which skips the layout lookup and the line.
                if (!(alpha == 0.0f)) {
                    val selection = positionRange.selection
                    val cursorRect: Rect
                    // The upper 32 bits of the packed selection Long give the offset. That offset
                    // is mapped through renderState before the layout is asked for its cursor
                    // rectangle.
                    val transformedOffset = renderState.mapOffset((selection shr 32).toInt())
                    val layout = renderRequest.layoutResult
                    if (layout != null) {
                        cursorRect = layout.value.getCursorRect(transformedOffset)
                    } else {
                        // Without a layout result the rectangle is all zeros, so the line gets
                        // zero height and an x clamped to half its thickness.
                        cursorRect = Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The thickness is floored to whole pixels with a minimum of 1, so 2.7 becomes
                    // 2 and 0.5 becomes 1.
                    var thickness: Float =
                        Math.floor(
                            (with(drawScope) { Fill.cursorThickness.toPx() }).toDouble()
                        ).toFloat()
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    val left: Float =
                        cursorRect.left
                    val halfThickness: Float = thickness / 2
                    // Adding half the thickness lines the stroke's left edge up with the
                    // rectangle's left. The clamps below keep the whole stroke inside the draw
                    // width. For example, with width 300 and thickness 2, a left of 299.5 gives
                    // 300.5, which is clamped to 299.
                    var cursorX: Float =
                        (left + halfThickness)
                    val maxX: Float =
                        drawScope.size.width - halfThickness
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    if (cursorX < halfThickness) {
                        cursorX = halfThickness
                    }
                    // Odd widths sit on a half pixel so the line stays crisp.
                    if (((thickness.toInt()) % 2) == 1) {
                        // With thickness 1, x 10.3 becomes 10.5. With thickness 2 the else branch
                        // rounds instead, so x 10.6 becomes 11.
                        cursorX = (Math.floor(
                            (cursorX).toDouble()
                        ).toFloat() + 0.5f)
                    } else {
                        cursorX =
                            (Math.rint(
                                (cursorX).toDouble()
                            ).toFloat())
                    }
                    val top: Float =
                        cursorRect.top
                    val start = Offset(cursorX, top)
                    val bottom: Float =
                        cursorRect.bottom
                    // The vertical line runs from the rectangle's top to its bottom, drawn with
                    // the blink alpha.
                    drawScope.drawLine(
                        brush,
                        start,
                        Offset(cursorX, bottom),
                        thickness,
                        alpha = alpha,
                    )
                }
                return Unit
            }
            2 -> {
                val restored = first as Ref.BooleanRef
                val list = second as ArrayList<Any?>
                val lastIndex = third as Ref.IntRef
                val pagerHolder = fourth as PagerHolder
                val bundle = fifth as Bundle?
                val entry = argument as NavBackStackEntry
                // The flag is set whether or not the entry is found in the list.
                restored.element = true
                // A found entry yields the items from lastIndex up to and including it, and
                // lastIndex then moves past it. With lastIndex 0 and the entry at 2, the slice is
                // indices 0 to 2 and lastIndex becomes 3. Entries must arrive in increasing list
                // order, because subList throws IllegalArgumentException when from exceeds to. The
                // slice is a view backed by list, not a copy.
                val indexOf = list.indexOf(entry)
                val list1: List<Any?>
                if (indexOf != -1) {
                    val from = lastIndex.element
                    val i = indexOf + 1
                    val sub = list.subList(from, i)
                    lastIndex.element = i
                    list1 = sub
                } else {
                    // An entry not in the list gets an empty list and leaves lastIndex unchanged.
                    list1 = emptyList()
                }
                pagerHolder.addEntry(
                    entry.destination,
                    bundle,
                    entry,
                    list1
                )
                return Unit
            }
            3 -> {
                val positionRange = first as PositionRange
                val blockHolder = second as BlockHolder
                val inputConfig = third as InputConfig
                val lambdaHolder = fourth as SuspendLambdaHolder
                val onChange = fifth as (Any?) -> Any?
                val viewBinder = argument as ViewBinder
                // progressState is read once. When it is null, primary, secondary and timeSpan are
                // all set to null, while the other four fields are still assigned.
                val progressState: ProgressState? = blockHolder.progressState
                viewBinder.value = positionRange
                viewBinder.inputConfig = inputConfig
                viewBinder.lambdaHolder = lambdaHolder
                viewBinder.onChange = onChange
                viewBinder.primary = if (progressState != null) progressState.primary else null
                viewBinder.secondary = if (progressState != null) progressState.secondary else null
                viewBinder.timeSpan = if (progressState != null) {
                    // The time span is looked up against progressState with the
                    // ComposeLocals.timeSpan key and cast to TimeSpan.
                    SessionRegistry.currentValueOf(
                        progressState,
                        ComposeLocals.timeSpan
                    ) as TimeSpan
                } else null
                return Unit
            }
            4 -> {
                val listProvider = first as () -> Any?
                val showTranslation = second as () -> Any?
                val lastPlayingRow = third as () -> Any?
                val isPlaying = fourth as () -> Any?
                val callbackAdapter = fifth as CallbackAdapter
                val listScope = argument as LazyListScope
                // listProvider is called once per invocation. The same list snapshot feeds the key
                // lambda, the content-type lambda and the row block, so the count and items stay
                // consistent within one pass.
                val list = listProvider() as List<Any?>
                val keyFactory = ItemKeyFactory(
                    10
                )
                val size = list.size
                val itemProvider = IndexKeyLambda(
                    8,
                    keyFactory,
                    list
                )
                val itemKey = ContentTypeLambda(
                    list,
                    12
                )
                val block = ComposeBlock(
                    list,
                    showTranslation,
                    lastPlayingRow,
                    isPlaying,
                    callbackAdapter,
                    1
                )
                // The size, key provider, content-type lambda and tracked row block are passed to
                // n. The integer arguments above are passed through as given.
                listScope.n(
                    size, itemProvider, itemKey,
                    TrackedComposableLambda(
                        block,
                        true,
                        2039820996
                    )
                )
                return Unit
            }
            5 -> {
                val scope = first as CoroutineScope
                val actionItem = second as ActionItem
                val callbackHolder = third as CallbackHolder
                val context = fourth as Context
                val navActionHandler = fifth as NavActionHandler
                val menu = argument as MenuEntry
                // actionItem.state is read when the tap happens, not inside the coroutine.
                val state = actionItem.state
                val navRequest = NavRequest(
                    menu,
                    callbackHolder,
                    context,
                    navActionHandler
                )
                // The work is launched in the captured scope, and invoke returns Unit at once
                // without waiting for it to finish.
                CoroutineUtils.launch(
                    scope,
                    null,
                    null,
                    SuspendLambdaContinuation(
                        state,
                        navRequest,
                        null,
                        22
                    ),
                    3
                )
                return Unit
            }
            6 -> {
                val showingSentence = first as MutableState<Any?>
                val viewModel = second as DictationViewModel
                val currentSelectedWord = third as MutableState<Any?>
                val currentWordState = fourth as MutableState<Any?>
                val navController = fifth as NavController
                val listScope = argument as LazyListScope
                // showingSentence must currently hold a List, or the cast throws.
                val value =
                    showingSentence.value as List<Any?>
                val size = value.size
                val itemKey = ContentTypeLambda(
                    value,
                    23
                )
                val block = ComposeBlock(
                    value,
                    viewModel,
                    currentSelectedWord,
                    currentWordState,
                    navController
                )
                // No key provider is passed here, unlike the translation list case.
                listScope.n(
                    size,
                    null,
                    itemKey,
                    TrackedComposableLambda(
                        block,
                        true,
                        802480018
                    )
                )
                // After the sentence rows, listScope and a fixed dictation composable are passed
                // to ListItems.addItem.
                ListItems.addItem(
                    listScope,
                    app.dictation.DictationComposables.`lambda$_1542715533`
                )
                return Unit
            }
            7 -> {
                val sentencesState = first as State<Any?>
                val viewModel = second as StoryViewModel
                val showTranslation = third as MutableState<Any?>
                val shouldShowWordClickGuide = fourth as MutableState<Any?>
                val navController = fifth as NavController
                val listScope = argument as LazyListScope
                // sentencesState must hold ShowingStorySentences, and only its list is read for
                // the count and content types.
                val sentences =
                    (sentencesState.value as ShowingStorySentences).list
                val size = sentences.size
                val itemKey = ContentTypeLambda(
                    sentences,
                    28
                )
                // Both the extracted list and the state object itself are passed to the item
                // content.
                val itemContent = SentenceItemsIndexedLambda(
                    sentences,
                    viewModel,
                    sentencesState,
                    showTranslation,
                    shouldShowWordClickGuide,
                    navController
                )
                listScope.n(
                    size, null, itemKey,
                    TrackedComposableLambda(
                        itemContent,
                        true,
                        2039820996
                    )
                )
                return Unit
            }
            else -> {
                val holder = first as Holder
                val accumulated = second as Ref.ObjectRef<Any?>
                val consumed = third as Ref.FloatRef
                val floatAnim = fourth as FloatAnim
                val changed = fifth as Ref.BooleanRef
                val floatValue = argument as Float
                // At most one event is taken per call. When none is available, nothing is written
                // and false is returned.
                val event: DragDelta? = Holder.nextEvent(holder.channel as FlowSource)
                if (event != null) {
                    holder.handle(event)
                    // accumulated must already hold a DragDelta, because a null element fails the
                    // cast.
                    val merged = (accumulated.element as DragDelta).merge(event)
                    accumulated.element = merged
                    // The merged delta is converted and passed through floatAnim.adjust, and the
                    // result replaces consumed.
                    consumed.element = floatAnim.adjust(floatAnim.toFloat(merged.delta))
                    // changed is true when consumed differs from the argument by more than a
                    // near-zero margin. For example, an argument of 10 with consumed 10 gives
                    // false. When no event arrives, the previous value is kept.
                    changed.element = !FloatChecks.isNearZero(consumed.element - floatValue)
                }
                return event != null
            }
        }

    }
}
