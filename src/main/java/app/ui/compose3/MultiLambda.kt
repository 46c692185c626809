/*
 * Runs one of six actions chosen by kind. Five of them call a composable with first as the
 * Composer and return Unit. Kind 1 instead builds bottom-sheet anchors from the measured sheet
 * size and the layout constraints, and returns them paired with the value the sheet should target.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.ui.compose3

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.MapDraggableAnchors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.ui.common.IndicatorState
import app.ui.course.CourseProgress
import app.ui.effects.FloatingImage
import app.ui.theme.ProgressStyle
import app.ui.widgets.IconBadge
import app.ui.widgets.ProgressLine
import app.ui.widgets.StyledProgress

/** Callback shared by several call sites; [kind] selects what is run. */
class MultiLambda(
    val value: Float,
    val target: Any?,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind to 1, so value is the height the collapsed sheet keeps visible.
     */
    constructor(sheetState: BottomSheetState, value: Float) : this(value, sheetState, 0, 1)

    /**
     * Swaps the first two arguments into the primary constructor's order.
     */
    constructor(target: Any?, value: Float, changed: Int, kind: Int) : this(value, target, changed, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Value takes the place of the pixel width that BoxWithConstraintsContent passes
                // to FloatingImage.
                FloatingImage(target as FloatingImageSpec, value, first as Composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                // Sheet anchors: collapsed keeps [value] visible, expanded shows the whole sheet
                val sheetState = target as BottomSheetState
                // Anchors are offsets from the top of the layout. For example, a layoutHeight of
                // 2000, a value of 300 and a sheetHeight of 1200 give Collapsed at 1700 and
                // Expanded at 800.
                val sheetHeight = (first as IntSize).height.toFloat()
                val layoutHeight = (second as Constraints).maxHeight.toFloat()
                val anchors: MutableMap<BottomSheetValue, Float> = LinkedHashMap()
                var newTarget = BottomSheetValue.Collapsed
                anchors[newTarget] = layoutHeight - value
                // Expanded is added only when the sheet has been measured and differs from the
                // collapsed height. A sheetHeight of 0 or 300 in the example leaves Collapsed as
                // the only anchor.
                if (sheetHeight > 0f && sheetHeight != value) {
                    anchors[BottomSheetValue.Expanded] = layoutHeight - sheetHeight
                }
                val draggableAnchors = MapDraggableAnchors(anchors)
                // NewTarget starts as Collapsed, so a Collapsed target keeps that value.
                when (sheetState.anchoredDraggableState.targetValue) {
                    BottomSheetValue.Collapsed -> {}
                    BottomSheetValue.Expanded -> {
                        // A sheet that is expanded or moving towards expanded stays expanded only if
                        // that anchor still exists. Otherwise the target falls back to Collapsed.
                        if (anchors.containsKey(BottomSheetValue.Expanded)) {
                            newTarget = BottomSheetValue.Expanded
                        }
                    }
                }
                // The first element of the pair is the new anchor set, and the second is the value
                // the sheet should settle on with those anchors.
                return Pair(draggableAnchors, newTarget)
            }
            2 -> {
                // Target may be null because it is cast to Int?.
                IconBadge(target as Int?, value, first as Composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                CourseProgress(value, target as IndicatorState, first as Composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                ProgressLine(value, target as Modifier, first as Composer, updateChangedFlags(49))
                return Unit
            }
            else -> {
                StyledProgress(value, target as ProgressStyle, first as Composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
