package messages

/** A message the word screen shows in its snackbar (WordComposables.showWordScreen's message state). */
class UiMessage(val text: String)
