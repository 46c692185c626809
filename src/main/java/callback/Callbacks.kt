package callback

/** A merged callback selected by kind; DispatchFunction kind 24 passes kind 23 to a list selection (its body is not in the tree). */
class Callbacks(@JvmField val kind: Int)
