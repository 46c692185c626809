package app.steps

/** Missing from the tree, written from its caller coroutine2.SuspendTask (its last kind): a step of a sequence, by [index]. */
open class Step(val index: Int)

/** A step that is done. */
class CompletedStep(index: Int) : Step(index)
