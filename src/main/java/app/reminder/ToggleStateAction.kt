@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.reminder

import kotlin.jvm.internal.Lambda

class ToggleStateAction(
    private val mutableState: androidx.compose.runtime.MutableState<Boolean>,
    private val listener: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
    private val component1: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The state flips first, then listener.d is set. Repeated calls alternate the value but always
     * leave d true.
     */
    override fun invoke() {
        mutableState.value = !mutableState.value
        listener.knownDirty = true
    }

}
