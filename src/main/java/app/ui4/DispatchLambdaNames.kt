@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Names app/ui4's DispatchLambda uses for library internals it was merged from: material's progress indicator
// keyframes and easings (ProfileState), drawer and bottom-sheet confirm lambdas
// (DrawerComposables), constraintlayout's ConstraintSet scope and semantics keys. Private library values are read
// from the library.
package app.ui4

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.core.parser.CLObject
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private fun materialValue(file: String, name: String): Any? =
    app.work.privateField(Class.forName("androidx.compose.material.$file"), name).get(null)

object DrawerComposables {
    val endDrawerPadding: Float get() = materialValue("DrawerKt", "EndDrawerPadding") as Float
}

object ProfileState {
    /** The circular indicator's easing (material's CircularEasing: cubic 0.4, 0, 0.2, 1, as FastOutSlowInEasing). */
    val circularEasing: Easing = FastOutSlowInEasing
    val firstLineHeadEasing: Easing get() = materialValue("ProgressIndicatorKt", "FirstLineHeadEasing") as Easing
    val firstLineTailEasing: Easing get() = materialValue("ProgressIndicatorKt", "FirstLineTailEasing") as Easing
    val secondLineHeadEasing: Easing get() = materialValue("ProgressIndicatorKt", "SecondLineHeadEasing") as Easing
    val secondLineTailEasing: Easing get() = materialValue("ProgressIndicatorKt", "SecondLineTailEasing") as Easing
}

/** keyframes' `value at timeStamp`, in the call form R8 left (value, timeStamp). */
fun KeyframesSpec.KeyframesSpecConfig<Float>.at(value: Float, timeStamp: Int): KeyframesSpec.KeyframeEntity<Float> =
    with(this) { value at timeStamp }

fun ConstrainScope.setHorizontalBias(bias: Float) {
    horizontalBias = bias
}

fun ConstrainScope.setVerticalBias(bias: Float) {
    verticalBias = bias
}

/** The reference's JSON container in the set (ConstraintLayoutBaseScope.asCLContainer). */
fun ConstraintSetScope.referenceFor(ref: LayoutReference): CLObject = with(this) { ref.asCLContainer() }

/** constrain with a constraint block held as a merged one-argument lambda. */
@Suppress("UNCHECKED_CAST")
fun ConstraintSetScope.constrain(ref: ConstrainedLayoutReference, block: (Any?) -> Any?): ConstrainScope =
    constrain(ref, block as ConstrainScope.() -> Unit)

/** A semantics key's delegate setter in the call form R8 left (receiver, value). */
fun <T> SemanticsPropertyKey<T>.setValue(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
