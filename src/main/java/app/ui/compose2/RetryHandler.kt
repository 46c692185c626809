package app.ui.compose2

/**
 * Missing from the tree, written from its caller: the login screen's view model builds one over itself (kind 2) and keeps it
 * as retryHandler; nothing in the tree reads it back, so only the captured values are kept.
 */
class RetryHandler(val target: Any?, val kind: Int)
