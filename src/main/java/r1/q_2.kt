@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Bridge to androidx.constraintlayout.compose.ConstraintSetForInlineDsl: the constraint set UiUtilsKt's inline
// ConstraintLayout remembers, whose knownDirty app.reminder.ToggleStateAction sets when helpers change.
package r1

typealias q_2 = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
