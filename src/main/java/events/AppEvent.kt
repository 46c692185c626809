package events

/** An app event a screen reports; the callers name FAILURE. */
enum class AppEvent { FAILURE }
