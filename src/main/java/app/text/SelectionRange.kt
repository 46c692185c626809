// Written from its one caller, app.ui.compose.LambdaDispatcher (kinds 21/22): a selected range and its owner.
package app.text

class SelectionRange(@JvmField val owner: Any?, @JvmField val start: Int, @JvmField val end: Int)
