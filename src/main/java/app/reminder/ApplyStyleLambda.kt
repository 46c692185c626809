/*
 * Binds a Measurer into a one-argument function whose invoke passes its SemanticsPropertyReceiver
 * and that Measurer to app.constraints.S_2.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.reminder

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

/**
 * The 1 given to Lambda is the arity, matching invoke's single parameter.
 */
class ApplyStyleLambda(
    private val warningSummary: Measurer,
    private val component1: Int
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p0: SemanticsPropertyReceiver) {
        app.constraints.S_2.a(p0, warningSummary)
    }
}
