package app.sync2

/**
 * Missing from the tree: the connection mode its callers name (ModeDialogContent, ComposeInvoker, DispatchingCallback);
 * [value] is the mode's name (a string resource), which ModeDialogContent shows; the tree has no such name, so its words
 * (strings.xml payment_mode_online) are a guess.
 */
enum class ErrorEvent(@JvmField val value: Int) { ONLINE(com.melritia.shiva.R.string.payment_mode_online) }
