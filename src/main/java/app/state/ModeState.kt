package app.state

/** A state holding a two-valued mode (ReviewRequestCheck variant 1 picks one of two flags by its ordinal). */
class ModeState(@JvmField val mode: Enum<*>)
