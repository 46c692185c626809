/*
 * Runs one of several behaviors, chosen by caseId, each time it is invoked with a single argument,
 * casting its six captured values and that argument to the types the branch expects. Case 0 places
 * measured children. Case 1 and the else branch add items to a LazyListScope. Case 2 draws a
 * checkbox with a partly traced mark. Case 3 turns a drag delta into a value in a target range.
 * Case 4 starts a snap animation toward the nearest listed stop. Case 5 stores a text layout and
 * reports one character's position.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.util.lerp
import app.lists.ToStringHelper
import app.purchase.PurchaseHeader
import app.purchase2.PurchaseViewModel
import app.runtime.ComposableLambda
import app.sync2.PurchaseUiState
import app.ui.compose2.PurchaseContentLambda
import app.actions.ScreenContentSlot
import app.reminder.ListItemLambda
import app.ui.keys.ItemKeyLambda
import app.quiz.actions.ItemContentLambda
import app.course2.AnimatedItemContent
import app.course2.CourseContent
import app.ui4.CheckboxDimens
import app.ui4.PathState
import app.ui4.ProfileUpdater
import app.ui4.SliderAnimationCoroutine
import app.ui4.SliderMetrics
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Any caseId other than 0 through 5 runs the else branch. Casts check only the outer class, not
 * generic arguments, so a mismatched capture may fail only where an element is later used.
 */
class UiLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val capture6: Any?,
    val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (caseId) {
            0 -> {
                val placeables = capture1 as Array<Placeable?>
                val measurePolicy = capture2 as List<Measurable>
                val measureScope = capture3 as MeasureScope
                val intRef = capture4 as Ref.IntRef
                val intRef2 = capture5 as Ref.IntRef
                val horizontalAlignment = capture6 as DictationDashboardSection
                val placementScope = o as Placeable.PlacementScope

                // Placeables and measurables are paired by index, so both lists must have the same
                // order and a measurable for every placeable.
                var i = 0
                for (placeable in placeables) {
                    // Every slot must hold a Placeable by this point; a null entry makes this cast
                    // throw.
                    placeable as Placeable
                    val measurable = measurePolicy[i]
                    val layoutDirection = measureScope.layoutDirection
                    // Both IntRef values are read at placement time rather than when they were
                    // captured, so any writes made to them after capture are seen here.
                    BoxLayouts.placeChild(
                        placementScope,
                        placeable,
                        measurable,
                        layoutDirection,
                        intRef.element,
                        intRef2.element,
                        horizontalAlignment.alignment
                    )
                    i++
                }
            }
            1 -> {
                val mutableState = capture1 as State<PurchaseUiState>
                val purchaseViewModel = capture2 as PurchaseViewModel
                val mutableState2 = capture3 as MutableState<Boolean>
                val mutableState3 = capture4 as State<Any?>
                val context = capture5 as Context
                val messengerList = capture6 as State<List<Any?>>
                val builder = o as LazyListScope

                // The purchase content is always the first item in the list.
                val composableLambda = PurchaseContentLambda(
                    mutableState,
                    purchaseViewModel,
                    mutableState2,
                    2
                )
                ToStringHelper.addItem(
                    builder,
                    ComposableLambda(composableLambda, true, -1667165034)
                )

                // The product and price items are decided once, from the state values read while
                // this builder runs. Each one is added only if its value is non-null at that
                // moment.
                val productModel = mutableState.value.selectedProduct
                if (productModel != null) {
                    val screenContentSlot = ScreenContentSlot(productModel, mutableState3, mutableState, context, 2)
                    ToStringHelper.addItem(
                        builder,
                        ComposableLambda(screenContentSlot, true, 1602604575)
                    )
                }

                // The discounted price is converted with toInt, and a null price skips the price
                // item entirely.
                val priceShown = (mutableState.value.selectedProductPriceWithOff)?.toInt()
                if (priceShown != null) {
                    val listItemLambda = ListItemLambda(priceShown, 1)
                    ToStringHelper.addItem(
                        builder,
                        ComposableLambda(listItemLambda, true, 1122114519)
                    )
                }

                // The fixed header item always comes after the optional items and before the
                // option rows.
                ToStringHelper.addItem(builder, PurchaseHeader.value)

                // Adds one row per option with null keys. Both the content-type lambda and the
                // content lambda capture the same list snapshot, so each index refers to the same
                // option in both.
                val options = messengerList.value
                val contentType = ItemKeyLambda(options, 6)
                val contentLambda = ItemContentLambda(options, purchaseViewModel, context, 3)
                builder.items(
                    options.size,
                    null,
                    contentType,
                    ComposableLambda(contentLambda, true, 802480018)
                )
            }
            2 -> {
                val pathState = capture1 as PathState
                val mutableState = capture2 as State<Color>
                val mutableState2 = capture3 as State<Color>
                val mutableState3 = capture4 as State<Color>
                val mutableState4 = capture5 as State<Number>
                val mutableState5 = capture6 as State<Number>
                val drawScope = o as DrawScope

                // The stroke width is floored to a whole number of pixels, and every inset below
                // derives from it.
                val strokeW = floor(with(drawScope) { CheckboxDimens.strokeWidth.toPx() })

                val surface1 = mutableState.value
                val surface2 = mutableState2.value
                val corner = with(drawScope) { CheckboxDimens.cornerRadius.toPx() }

                val strokeInner = Stroke(width = strokeW)

                val w = drawScope.size.width

                // When the fill and border colors match, a single filled square covers the box.
                // Otherwise an inset fill and a border stroke are drawn separately. Both cases
                // size the box by its width only, so it is always square.
                if (surface1 == surface2) {
                    drawScope.drawRoundRect(
                        color = surface1,
                        size = Size(w, w),
                        cornerRadius = CornerRadius(corner, corner),
                        style = Fill
                    )
                } else {
                    // Example: w=20, strokeW=2, corner=4. The fill goes at (2,2), size 16x16, with
                    // corner 2; the border stroke goes at (1,1), size 18x18, with corner 3.
                    val offset = Offset(strokeW, strokeW)
                    val innerSize = Size(w - strokeW * 2, w - strokeW * 2)
                    // The inner corner radius is floored at 0 so that a stroke wider than the
                    // corner does not give a negative radius.
                    val innerCorner = Math.max(0.0f, corner - strokeW)
                    drawScope.drawRoundRect(
                        color = surface1,
                        topLeft = offset,
                        size = innerSize,
                        cornerRadius = CornerRadius(innerCorner, innerCorner),
                        style = Fill
                    )

                    // A stroke is centered on its outline, so an inset of half the stroke width
                    // keeps the border's outer edge on the box edge.
                    val strokeOffset = Offset(strokeW / 2, strokeW / 2)
                    val strokeSize = Size(w - strokeW, w - strokeW)
                    val strokeCorner = corner - strokeW / 2
                    drawScope.drawRoundRect(
                        color = surface2,
                        topLeft = strokeOffset,
                        size = strokeSize,
                        cornerRadius = CornerRadius(strokeCorner, strokeCorner),
                        style = strokeInner
                    )
                }

                val finalColor = mutableState3.value
                // The state in mutableState4 sets how much of the mark is drawn, and the state in
                // mutableState5 morphs its shape.
                val floatValue4 = mutableState4.value.toFloat() // Number.floatValue -> Float
                val floatValue5 = mutableState5.value.toFloat()

                val strokeThick = Stroke(width = strokeW, cap = StrokeCap.Square)
                val w2 = drawScope.size.width

                // At 0 the points are (0.2,0.5), (0.4,0.7) and (0.8,0.3) times the width, which
                // forms a check mark. At 1 they are (0.2,0.5), (0.5,0.5) and (0.8,0.5), which
                // forms a flat dash.
                val midF = lerp(0.4f, 0.5f, floatValue5)
                val midJ = lerp(0.7f, 0.5f, floatValue5)
                val midF2 = lerp(0.5f, 0.5f, floatValue5)
                val midJ2 = lerp(0.3f, 0.5f, floatValue5)

                // The path objects held in pathState are reset and refilled on every draw instead
                // of being created anew.
                val layoutPath = pathState.path
                layoutPath.reset()
                layoutPath.moveTo(0.2f * w2, midF2 * w2)

                layoutPath.lineTo(midF * w2, midJ * w2)
                layoutPath.lineTo(0.8f * w2, w2 * midJ2)

                val resetMeasure = pathState.pathMeasure
                resetMeasure.setPath(layoutPath, false)

                val path2 = pathState.segmentPath
                path2.reset()

                // Only the first floatValue4 fraction of the path's length is copied into
                // segmentPath. A value of 0 draws nothing, 0.5 draws the first half of the mark,
                // and 1 draws all of it.
                resetMeasure.getSegment(0.0f, resetMeasure.length * floatValue4, path2)

                drawScope.drawPath(pathState.segmentPath, finalColor, style = strokeThick)
            }
            3 -> {
                val ref = capture1 as MutableFloatState
                val ref2 = capture2 as MutableFloatState
                val floatRef = capture3 as Ref.FloatRef
                val floatRef2 = capture4 as Ref.FloatRef
                val mutableState = capture5 as MutableState<(Float) -> Unit>
                val clampRunnable = capture6 as ClosedFloatingPointRange<Float>
                val fValue = o as Float

                // Adds the drag delta and any pending amount held in ref2 to the raw position in
                // ref. ref2 is then cleared so that the pending amount is applied only once.
                val sum = ref.floatValue + fValue
                ref.floatValue = ref2.floatValue + sum
                ref2.floatValue = 0.0f

                // The raw position in ref stays unclamped. coerceIn needs floatRef.element to be
                // no greater than floatRef2.element, or it throws.
                val clamped = ref.floatValue.coerceIn(floatRef.element, floatRef2.element)
                // The callback is read from state on every call, so the latest one assigned is the
                // one invoked.
                val callback = mutableState.value

                val minBound = floatRef.element
                val maxBound = floatRef2.element
                val fromRange = clampRunnable.start
                val toRange = clampRunnable.endInclusive
                val clamp2 = SliderMetrics.dimension

                // Maps the clamped position to a ratio from 0 to 1, giving 0 when the bounds are
                // equal, then maps that ratio into the value range. Example: bounds 0..200,
                // position 50, range 0..10. The ratio is 0.25, so the callback receives 2.5.
                val ratio = if (maxBound - minBound == 0.0f) 0.0f else (clamped - minBound) / (maxBound - minBound)
                val clampedRatio = if (ratio < 0.0f) 0.0f else (if (ratio > 1f) 1f else ratio)

                callback.invoke(lerp(fromRange, toRange, clampedRatio))
            }
            4 -> {
                val ref = capture1 as MutableFloatState
                val floatList = capture2 as List<Float>
                val floatRef = capture3 as Ref.FloatRef
                val floatRef2 = capture4 as Ref.FloatRef
                val coroutineScope = capture5 as CoroutineScope
                val profileUpdater = capture6 as ProfileUpdater
                val currentNumber = o as Float

                // The current position in ref is compared with each list fraction after that
                // fraction is mapped onto the span from stop1 to stop2.
                val tolerance = ref.floatValue

                val stop1 = floatRef.element
                val stop2 = floatRef2.element
                val clamp = SliderMetrics.dimension

                // Fraction from the list whose position lies closest to the current offset
                val candidate = if (floatList.isEmpty()) {
                    null as Float?
                } else {
                    // Example: stops 0..100, fractions [0, 0.5, 1], position 60. The mapped
                    // positions 0, 50 and 100 are at distances 60, 10 and 40, so 0.5 wins and the
                    // snap target is 50.
                    val firstItem = floatList[0]
                    val firstDist = lerp(stop1, stop2, firstItem as Float)
                    var closest = firstItem
                    var closestDist = Math.abs(firstDist - tolerance)
                    for (i in 1..floatList.lastIndex) {
                        val item = floatList[i]
                        val dist = Math.abs(lerp(stop1, stop2, item as Float) - tolerance)
                        // The comparison replaces the current best only on a strictly smaller
                        // distance, so ties keep the earlier fraction.
                        if (java.lang.Float.compare(closestDist, dist) > 0) {
                            closest = item
                            closestDist = dist
                        }
                    }
                    closest
                }

                // An empty list gives no target, so the snap target equals the current position
                // and nothing is animated.
                val snapFraction = if (candidate != null) lerp(stop1, stop2, candidate) else tolerance
                val curRatio = tolerance

                // The animation from the current position to the snap position, which also
                // receives the invoke argument, is launched only when the two positions differ.
                if (curRatio == snapFraction) {
                    profileUpdater.updating.value as Boolean
                } else {
                    coroutineScope.launch(
                        block = SliderAnimationCoroutine(profileUpdater, curRatio, snapFraction, currentNumber, null)
                    )
                }
            }
            5 -> {
                val layoutState = capture1 as MutableState<TextLayoutResult?>
                val onTextLayout = capture2 as (TextLayoutResult) -> Unit
                val intVal = capture3 as Int?
                val annotatedString = capture4 as AnnotatedString
                val mutableState2 = capture5 as MutableState<Offset>
                val clickOffsetCallback = capture6 as ((Offset) -> Unit)?
                val textLayoutResultVal = o as TextLayoutResult

                // The new layout is stored in state before it is forwarded to onTextLayout.
                layoutState.value = textLayoutResultVal
                onTextLayout.invoke(textLayoutResultVal)

                // The captured index is used only when it lies inside the text, which
                // getBoundingBox requires. Its character box is then shifted by the position in
                // mutableState2. Example: position (10,20) and a box with left 5 and top 3 give
                // Offset(15,23). A null or out-of-range index reports nothing.
                if (intVal != null) {
                    val offset = intVal
                    if (offset >= 0 && offset < annotatedString.text.length) {
                        val rect = textLayoutResultVal.getBoundingBox(offset)
                        val x = mutableState2.value.x + rect.left
                        val y = mutableState2.value.y + rect.top
                        clickOffsetCallback?.invoke(Offset(x, y))
                    }
                }
            }
            else -> {
                val mutableState = capture1 as State<Any?>
                val mutableState2 = capture2 as State<Any?>
                val exchangeRate = capture3 as MutableState<Any?>
                val mutableState4 = capture4 as State<Any?>
                val mutableState5 = capture5 as State<Any?>
                val mutableState6 = capture6 as State<Any?>
                val builder = o as LazyListScope

                // Adds one CourseContent item followed by four AnimatedItemContent items. All four
                // share exchangeRate and take the indexes 0 to 3, and the last two both read
                // mutableState6.
                ToStringHelper.addItem(
                    builder,
                    ComposableLambda(CourseContent(mutableState, mutableState2, 0), true, 1930104652)
                )
                val item1 = ComposableLambda(
                    AnimatedItemContent(exchangeRate, mutableState4, 0), true, 1160961027
                )
                ToStringHelper.addItem(builder, item1)
                val item2 = ComposableLambda(
                    AnimatedItemContent(exchangeRate, mutableState5, 1), true, 1382872708
                )
                ToStringHelper.addItem(builder, item2)
                val item3 = ComposableLambda(
                    AnimatedItemContent(exchangeRate, mutableState6, 2), true, 1604784389
                )
                ToStringHelper.addItem(builder, item3)
                val item4 = ComposableLambda(
                    AnimatedItemContent(exchangeRate, mutableState6, 3), true, 1826696070
                )
                ToStringHelper.addItem(builder, item4)
            }
        }
    }
}
