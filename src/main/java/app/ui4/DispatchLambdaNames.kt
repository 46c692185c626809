// Bridges: material's (M2) names app.ui4.DispatchLambda reads, under its names: the bottom sheet and drawer values
// its always-true confirm steps take (kinds 0, 2), the progress indicators' keyframe easings and size (kinds 3-9),
// the local text style (kind 11), the drawer's end padding; private ones read from the library.
package app.ui4

import androidx.compose.animation.core.Easing
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope

typealias GameType = androidx.compose.material.BottomSheetValue
typealias DrawerValue = androidx.compose.material.DrawerValue

private fun materialStatic(fileClass: String, name: String): Any =
    app.work.privateField(Class.forName("androidx.compose.material.$fileClass"), name).get(null)!!

object DrawerComposables {
    val endDrawerPadding: Float get() = materialStatic("DrawerKt", "EndDrawerPadding") as Float
}

object ProfileState {
    val circularEasing get() = materialStatic("ProgressIndicatorKt", "CircularEasing") as Easing
    val firstLineHeadEasing get() = materialStatic("ProgressIndicatorKt", "FirstLineHeadEasing") as Easing
    val firstLineTailEasing get() = materialStatic("ProgressIndicatorKt", "FirstLineTailEasing") as Easing
    val secondLineHeadEasing get() = materialStatic("ProgressIndicatorKt", "SecondLineHeadEasing") as Easing
    val secondLineTailEasing get() = materialStatic("ProgressIndicatorKt", "SecondLineTailEasing") as Easing
    val indicatorDimension: Float get() = materialStatic("ProgressIndicatorKt", "LinearIndicatorHeight") as Float
}

object TextDefaults {
    val localStyle get() = androidx.compose.material.LocalTextStyle
}

/** ConstrainScope's biases as the inlined constrain block sets them. */
fun ConstrainScope.setHorizontalBias(bias: Float) { horizontalBias = bias }
fun ConstrainScope.setVerticalBias(bias: Float) { verticalBias = bias }

/** A semantics key's value set on a receiver (kind 10's delegated property set). */
fun <T> SemanticsPropertyKey<T>.setValue(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)

/** constrain with a block of this class (kind 16 places animatedButton with kind 14). */
fun ConstraintSetScope.constrain(reference: ConstrainedLayoutReference, block: (Any?) -> Any?) = constrain(reference) { block(this) }
