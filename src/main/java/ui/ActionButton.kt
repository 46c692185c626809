package ui

/** An entry identified by its id alone (DispatchFunction kind 26 matches entries by id). */
class ActionButton(@JvmField val id: Any?)
