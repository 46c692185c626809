package app.sync2

/** A suggestion row's entry (DeferredActionRunner kinds 13 and 14): its key is what a selection hands on. */
class SuggestionEntry(val key: Any?)
