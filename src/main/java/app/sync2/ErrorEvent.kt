package app.sync2

/** Missing from the tree: the connection mode its callers name (ModeDialogContent, ComposeInvoker, DispatchingCallback). */
enum class ErrorEvent { ONLINE }
