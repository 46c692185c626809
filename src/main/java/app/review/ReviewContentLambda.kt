/*
 * Builds the content of one MotionLayout slot, picking what to emit by variant. It first marks
 * readyState and moves layoutState from Unknown to Content. Variant 0 emits an icon-text button
 * with layout id "exerciseButton". Any other variant emits a layout node with layout id "word"
 * that hosts the content lambda. The trace begin and end calls bracket the whole body.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package app.review
import c0.*

import B.q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import app.buttons.IconTextButton
import app.collect.a
import app.common.getSurfaceColor
import app.datastore.switchmaps.NavActionLambda
import c0.b_2
import c0.u_2
import com.melritia.shiva.R
import kotlin.jvm.internal.Lambda
import app.constraints.w_2
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize

class ReviewContentLambda(
    private val readyState: MutableState<Unit>,
    private val motionState: r1.y_2,
    private val layoutState: O0.A0_2,
    private val content: Function<*>,
    private val changedFlags: Int,
    private val variant: Int
) : Lambda<Unit>(3), (MotionLayoutScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: MotionLayoutScope,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            u_2.i("androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:152)")
        }
        readyState.value = Unit
        // Only an Unknown value is promoted, so a value already set elsewhere survives
        // recomposition.
        if (layoutState.a == r1.c_2.Unknown) {
            layoutState.a = r1.c_2.Content
        }
        val composerImpl = composer as Composer
        when (variant) {
            0 -> {
                // The two branches use different group keys, so switching variant replaces the
                // slot contents instead of reusing them.
                composerImpl.startReplaceGroup(2111862935)
                // Here content must be a NavActionLambda or the cast throws; only the 0x70 bits of
                // changedFlags pass through, e.g. 0x1F3 becomes 0x70.
                IconTextButton(
                    Modifier.layoutId("exerciseButton"), getSurfaceColor(0L, composerImpl, 1), false,
                    R.string.review_practice, R.drawable.ic_baseline_arrow_right_24, 0L, null, null, 0.0f, false,
                    content as NavActionLambda, composerImpl, 390, changedFlags and 0x70, 2016
                )
                composerImpl.p(false)
            }
            else -> {
                composerImpl.startReplaceGroup(1040600159)
                val modifier = Modifier.layoutId("word")
                // Box layout around the word content: measure policy, node creation and node updates
                val measurePolicy = q_2.d(p0.c_2.a, false)
                val keyHash = b_2.s(composerImpl)
                // Folds the 64-bit hash to an Int by xoring its halves, e.g. 0x1_00000002 gives 3.
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(modifier)
                val constructor = O0.j_2.b
                composerImpl.startReusableNode()
                // A new node is created on first insertion; later recompositions reuse the
                // existing node.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                b_2.A(composerImpl, O0.j_2.f, measurePolicy)
                b_2.A(composerImpl, O0.j_2.e, localMap)
                val setCompositeKeyHash = O0.j_2.g
                // The hash is written only on insertion or when the remembered value differs,
                // which skips redundant writes.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                b_2.A(composerImpl, O0.j_2.d, materializedModifier)
                (content as k0.c_2).invoke(composerImpl, (changedFlags shr 15) and 0xe)
                composerImpl.p(true)
                composerImpl.p(false)
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
