// Bridge: app.coroutine5.X_2 is foundation's MarqueeModifierNode (the state-machine lambda kind 2, its animation). The
// node class is package-private, so the name stands for its public base Modifier.Node; its fields are read by
// reflection in MarqueeNames.kt.
package app.coroutine5

typealias X_2 = androidx.compose.ui.Modifier.Node
