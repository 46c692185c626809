// Bridge: the view-tree owner findViewTreeOwner looks up by a view's tag, walking parents with androidx.core.viewtree's
// findViewParent (savedstate's ViewTreeSavedStateRegistryOwner lookup).
package g4

typealias g_2 = androidx.savedstate.SavedStateRegistryOwner
