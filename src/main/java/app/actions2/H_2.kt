// Bridge: animation-core's MutableTransitionState (of the menu's expanded flag) under its R8 name.
package app.actions2

typealias H_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
