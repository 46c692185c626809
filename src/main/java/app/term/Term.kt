package app.term

/** A term of a course: its title string resource, and its icon drawable if it has one (read by app.media.CallbackAdapter). */
class Term(@JvmField val titleRes: Int, @JvmField val iconResId: Int? = null)
