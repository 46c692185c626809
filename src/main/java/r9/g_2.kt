// r9.g_2: the chat bar's send handler, a merged no-argument lambda (another build's bar gets a ClickHandlerLambda there).
package r9

typealias g_2 = () -> Unit
