package app.reminder

import kotlin.jvm.internal.Lambda

class ToggleStateAction(
    private val mutableState: c0.a0_2<Boolean>,
    private val listener: r1.q_2,
    private val component1: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The state flips first, then listener.d is set. Repeated calls alternate the value but always
     * leave d true.
     */
    override fun invoke() {
        mutableState.value = !mutableState.value
        listener.d = true
    }

}
