@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.reminder

import kotlin.jvm.internal.Lambda

class ToggleStateAction(
    private val mutableState: c0.a0_2,
    private val listener: r1.q_2,
    private val component1: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The state flips first, then listener's knownDirty is set. Repeated calls alternate the value but
     * always leave knownDirty true.
     */
    override fun invoke() {
        mutableState.value = !(mutableState.value as Boolean)
        listener.knownDirty = true
    }

}
