/*
 * Bundles many small behaviours into one function object, choosing between them by the integer
 * selector fixed at construction. The behaviours are keyframe setups for float animations,
 * semantics property writes, constraint-set builders for a row of player controls, restorers that
 * rebuild text styling values from saved lists, and a few integer conversions. invoke casts its
 * one argument to the type the chosen branch expects, so passing the wrong type throws
 * ClassCastException. Branches that only configure their argument return Unit, and the rest build
 * a new value. Selector 16 nests an instance with selector 14 as a constraint block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui4

import androidx.compose.animation.core.KeyframesSpec
import app.constraints.ComposeReconciler
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.compose.ui.text.font.FontWeight
import app.speech.setup.ConstraintBlock
import app.text.AnnotatedSentence
import androidx.constraintlayout.core.parser.CLContainer
import androidx.constraintlayout.core.parser.CLElement
import app.text.ConfigFactory
import app.text.ResultHolder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextGeometricTransform
import app.textstyle.OffsetPair
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.ui6.ConstraintLambda
import androidx.compose.ui.geometry.Offset
import app.util.DrawerDefaults
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.util.DrawerItems
import app.util.Panel
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerValue

/** Function object whose behaviour is chosen by [selector]. */
class DispatchLambda(val selector: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p1 before using it. Selectors 0 to 28 have their own branches, and any
     * other value, negative ones included, reaches the FontWeight branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        // Branches that end with return result give back Unit. Only selectors 0 and 2 leave the
        // when without returning, so only they reach the final return true.
        val result = Unit
        when (selector) {
            0 -> {
                p1 as BottomSheetValue
            }
            1 -> {
                // Writes 0 through DrawerItems into the receiver's semantics, then returns Unit.
                DrawerItems.setIntProperty(p1 as SemanticsPropertyReceiver, 0)
                return result
            }
            2 -> {
                p1 as DrawerValue
                DrawerComposables.endDrawerPadding
            }
            3 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // Selectors 3 and 8 split one 1332 ms span between them. This one starts at 0 with
                // circularEasing and reaches 290 at 666 ms. Selector 8 starts at 666 ms and
                // reaches 290 at the end.
                config.durationMillis = 1332
                config.at(0f, 0).easing = ProfileState.circularEasing
                config.at(290f, 666)
                return result
            }
            4 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // Selectors 4 to 7 all use an 1800 ms span, each with its own window and easing.
                // This one rises from 0 to 1 between 0 and 750 ms.
                config.durationMillis = 1800
                config.at(0f, 0).easing = ProfileState.firstLineHeadEasing
                config.at(1f, 750)
                return result
            }
            5 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 1800
                // Holds 0 until 333 ms, then rises to 1 at 1183 ms with firstLineTailEasing.
                config.at(0f, 333).easing = ProfileState.firstLineTailEasing
                config.at(1f, 1183)
                return result
            }
            6 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 1800
                // Holds 0 until 1000 ms, then rises to 1 at 1567 ms.
                config.at(0f, 1000).easing = ProfileState.secondLineHeadEasing
                config.at(1f, 1567)
                return result
            }
            7 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 1800
                // Holds 0 until 1267 ms, then rises to 1 at 1800 ms, the full duration.
                config.at(0f, 1267).easing = ProfileState.secondLineTailEasing
                config.at(1f, 1800)
                return result
            }
            8 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 1332
                config.at(0f, 666).easing = ProfileState.circularEasing
                // Using config.durationMillis means the last keyframe follows the duration set two
                // lines above, which is 1332 here.
                config.at(290f, config.durationMillis)
                return result
            }
            9 -> {
                p1 as SemanticsPropertyReceiver
                return result
            }
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val key = DrawerDefaults.booleanKey
                // Sets the boolean semantics key from DrawerDefaults to true on the receiver.
                key.setValue(receiver, true)
                return result
            }
            11 -> {
                p1 as ResultHolder
                return result
            }
            12 -> {
                p1 as ResultHolder
                return result
            }
            13 -> {
                p1 as String
                return result
            }
            14 -> {
                // Serves as the constraint block for animatedButton in selector 16. It links
                // start, bottom and top to the matching parent anchors with 0f margin. Both biases
                // are set to 0, so any free space falls on the end and bottom side.
                val constrainScope = p1 as ConstrainScope
                val start = constrainScope.start
                val commonRef = constrainScope.parent
                ComposeReconciler.linkVertical(start, commonRef.start, 0f, 6)
                ComposeReconciler.linkHorizontal(constrainScope.bottom, commonRef.bottom, 0f, 6)
                ComposeReconciler.linkHorizontal(constrainScope.top, commonRef.top, 0f, 6)
                constrainScope.setHorizontalBias(0.0f)
                constrainScope.setVerticalBias(0.0f)
                return result
            }
            15 -> {
                // Builds a constraint set for nine controls. ConstraintLayout matches references
                // by their id strings, so these strings must stay the same as the ones used in
                // selector 16 for the two sets to describe the same children.
                val constraintSet: ConstraintSetScope = p1 as ConstraintSetScope
                val playPause = ConstrainedLayoutReference("playPause")
                val backward = ConstrainedLayoutReference("backward")
                val forward = ConstrainedLayoutReference("forward")
                val translate = ConstrainedLayoutReference("translate")
                val rightButtonTitle = ConstrainedLayoutReference("rightButtonTitle")
                val leftButtonTitle = ConstrainedLayoutReference("leftButtonTitle")
                val sounds = ConstrainedLayoutReference("sounds")
                val animatedButton = ConstrainedLayoutReference("animatedButton")
                val dropDown = ConstrainedLayoutReference("dropDown")
                val playPauseId = playPause.id
                val playPauseScope = constraintSet.referenceFor(playPause)
                val refScope = ConstrainScope(playPauseId, playPauseScope)
                // In this set playPause sits between animatedButton's end and the parent's end.
                // Vertically it is tied to the parent's top and bottom.
                ComposeReconciler.linkVertical(refScope.start, animatedButton.end, 0f, 6)
                val parent = refScope.parent
                val parentEnd = parent.end
                ComposeReconciler.linkVertical(refScope.end, parentEnd, 0f, 6)
                ComposeReconciler.linkHorizontal(refScope.bottom, parent.bottom, 0f, 6)
                ComposeReconciler.linkHorizontal(refScope.top, parent.top, 0f, 6)
                // The remaining controls are chained off playPause, translate and sounds through
                // ConstraintBlock and ConstraintLambda. Their selector numbers differ from those
                // in selector 16, so the two sets lay out the same ids differently.
                constraintSet.constrain(backward, ConstraintBlock(playPause, 7))
                constraintSet.constrain(forward, ConstraintBlock(playPause, 8))
                constraintSet.constrain(translate, ConstraintBlock(playPause, 9))
                constraintSet.constrain(rightButtonTitle, ConstraintBlock(translate, 10))
                constraintSet.constrain(leftButtonTitle, ConstraintLambda(sounds, translate, 0))
                constraintSet.constrain(sounds, ConstraintBlock(playPause, 1))
                val animatedId = animatedButton.id
                val animatedScope = constraintSet.referenceFor(animatedButton)
                val animatedRefScope = ConstrainScope(animatedId, animatedScope)
                // animatedButton spans from the parent's start to playPause's start, which closes
                // the horizontal link with playPause made above.
                ComposeReconciler.linkVertical(animatedRefScope.end, playPause.start, 0f, 6)
                val animatedParent = animatedRefScope.parent
                val animatedParentBottom = animatedParent.bottom
                ComposeReconciler.linkHorizontal(animatedRefScope.bottom, animatedParentBottom, 0f, 6)
                ComposeReconciler.linkHorizontal(animatedRefScope.top, animatedParent.top, 0f, 6)
                ComposeReconciler.linkVertical(animatedRefScope.start, animatedParent.start, 0f, 6)
                val dropDownId = dropDown.id
                val dropdownScope = constraintSet.referenceFor(dropDown)
                val dropdownRefScope = ConstrainScope(dropDownId, dropdownScope)
                // dropDown is given only top and bottom links, both to sounds, so it is aligned
                // vertically with sounds and has no horizontal links here.
                ComposeReconciler.linkHorizontal(dropdownRefScope.bottom, sounds.bottom, 0f, 6)
                ComposeReconciler.linkHorizontal(dropdownRefScope.top, sounds.top, 0f, 6)
                return result
            }
            16 -> {
                // Builds the alternative set for the same nine ids. Here playPause spans the whole
                // parent width, and animatedButton is placed by the selector 14 block instead of
                // being linked to playPause.
                val sb: ConstraintSetScope = p1 as ConstraintSetScope
                val playPause = ConstrainedLayoutReference("playPause")
                val backward = ConstrainedLayoutReference("backward")
                val forward = ConstrainedLayoutReference("forward")
                val translate = ConstrainedLayoutReference("translate")
                val rightButtonTitle = ConstrainedLayoutReference("rightButtonTitle")
                val leftButtonTitle = ConstrainedLayoutReference("leftButtonTitle")
                val sounds = ConstrainedLayoutReference("sounds")
                val animatedButton = ConstrainedLayoutReference("animatedButton")
                val dropDown = ConstrainedLayoutReference("dropDown")
                val playPauseId = playPause.id
                val playPauseScope = sb.referenceFor(playPause)
                val refScope = ConstrainScope(playPauseId, playPauseScope)
                val parent = refScope.parent
                val parentStart = parent.start
                ComposeReconciler.linkVertical(refScope.start, parentStart, 0f, 6)
                ComposeReconciler.linkVertical(refScope.end, parent.end, 0f, 6)
                ComposeReconciler.linkHorizontal(refScope.bottom, parent.bottom, 0f, 6)
                ComposeReconciler.linkHorizontal(refScope.top, parent.top, 0f, 6)
                // The chain differs from selector 15. Here translate hangs off forward and sounds
                // hangs off backward, with selectors 2 to 6.
                sb.constrain(backward, ConstraintBlock(playPause, 2))
                sb.constrain(forward, ConstraintBlock(playPause, 3))
                sb.constrain(translate, ConstraintBlock(forward, 4))
                sb.constrain(rightButtonTitle, ConstraintBlock(translate, 5))
                sb.constrain(leftButtonTitle, ConstraintLambda(sounds, translate, 1))
                sb.constrain(sounds, ConstraintBlock(backward, 6))
                sb.constrain(animatedButton, DispatchLambda(14))
                val dropDownId = dropDown.id
                val dropDownScope = sb.referenceFor(dropDown)
                val dropDownRefScope = ConstrainScope(dropDownId, dropDownScope)
                ComposeReconciler.linkHorizontal(dropDownRefScope.bottom, sounds.bottom, 0f, 6)
                ComposeReconciler.linkHorizontal(dropDownRefScope.top, sounds.top, 0f, 6)
                return result
            }
            17 -> {
                // Selectors 17 to 19 halve an Int. Integer division truncates toward zero, so 7
                // gives 3 and -7 gives -3.
                return (p1 as Int) / 2
            }
            18 -> {
                val n = p1 as Int
                return n / 2
            }
            19 -> {
                val n = p1 as Int
                return n / 2
            }
            20 -> {
                p1 as Offset
                return result
            }
            21 -> {
                p1 as Panel
                return result
            }
            22 -> {
                val childValue = p1 as CLElement
                // Yields true for every ChildValue except a CLContainer.
                return childValue !is CLContainer
            }
            23 -> {
                val entry = p1 as TextRange
                // Passes a StringBuilder that already holds "[", the start and ", ", together with
                // the end and the closing ')'.
                return androidx.datastore.preferences.protobuf.W_2.r(
                    StringBuilder("[").append(entry.start).append(", "),
                    entry.end,
                    ')'
                )
            }
            24 -> {
                // Expects at least four elements, or list[3] throws IndexOutOfBoundsException.
                // Each element is restored to a SpanStyle by the nodeSaver's restore function, and
                // false or null stays null. The four results are passed to TextLinkStyles in list
                // order.
                val list = p1 as List<*>
                val a1 = list[0]
                val unit = ConfigFactory.nodeSaver.restore as (Any?) -> Any?
                val thisNodeA = if (a1 == false || a1 == null) null else unit(a1) as SpanStyle?
                val a2 = list[1]
                val nodeB = if (a2 == false || a2 == null) null else unit(a2) as SpanStyle?
                val a3 = list[2]
                val center = if (a3 == false || a3 == null) null else unit(a3) as SpanStyle?
                val a4 = list[3]
                val start = if (a4 != false && a4 != null) unit(a4) as SpanStyle? else null
                return TextLinkStyles(thisNodeA, nodeB, center, start)
            }
            25 -> {
                // Element 1 is restored into a list through rangeListSaver, with false or null
                // giving null. Element 0 must be a non-null String, because a null there makes the
                // !! throw NullPointerException.
                val list = p1 as List<*>
                val a1 = list[1]
                val config = ConfigFactory.rangeListSaver
                val thisNodeA = if (a1 == false || a1 == null) null
                    else (config.restore as (Any?) -> Any?).invoke(a1) as List<Any?>?
                val a3 = list[0]
                val nodeB = if (a3 != null) a3 as String else null
                return AnnotatedSentence(thisNodeA, nodeB!!)
            }
            26 -> {
                val colorInt = p1 as Int
                return TextDecoration(colorInt)
            }
            27 -> {
                val list = p1 as List<*>
                // Going through Number lets saved Int or Double values both become Float.
                val x = (list[0] as Number).toFloat()
                val y = (list[1] as Number).toFloat()
                return TextGeometricTransform(x, y)
            }
            28 -> {
                val list = p1 as List<*>
                val value0 = list[0]
                val unit = ConfigFactory.textUnitSaver.restore
                // The comparison result is not used; only null skips the restore.
                value0 == false
                // Each of the two elements is restored by textUnitSaver. A null element, or a
                // restore that yields null, makes the !! throw. Only the Long packedValue of each
                // TextUnit goes into the OffsetPair.
                val boxed0 = if (value0 != null) unit.invoke(value0) as TextUnit? else null
                val field2 = boxed0!!.packedValue
                val value1 = list[1]
                value1 == false
                val boxed1 = if (value1 != null) unit.invoke(value1) as TextUnit? else null
                val i = boxed1!!.packedValue
                return OffsetPair(field2, i)
            }
            else -> {
                // Reached for every selector outside 0 to 28. FontWeight requires its weight to be
                // in 1..1000 and throws IllegalArgumentException otherwise.
                val i = p1 as Int
                return FontWeight(i)
            }
        }
        return true
    }
}
