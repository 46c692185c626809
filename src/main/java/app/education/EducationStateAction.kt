package app.education

/**
 * Missing from the tree, written from its caller (app/ui6/ComposableContent kind 2): the action of one of the education
 * row's controls (index 0 and 1 the step controls, 2 the dismiss button) on the row's state, a merged lambda
 * (c0.m0_2): the control runs it.
 */
class EducationStateAction(private val state: c0.m0_2, private val index: Int) : () -> Unit {
    override fun invoke() {
        state()
    }
}
