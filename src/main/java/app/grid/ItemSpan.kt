// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 6): one grid item's span.
package app.grid

class ItemSpan(@JvmField val span: Long)
