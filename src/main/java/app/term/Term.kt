package app.term

/** A term of a course; callers read only its title string resource. */
class Term(@JvmField val titleRes: Int)
