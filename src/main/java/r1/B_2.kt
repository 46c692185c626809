@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Bridge to androidx.constraintlayout.compose.Measurer (the inline ConstraintLayout's measurer, made from the density).
package r1

typealias B_2 = androidx.constraintlayout.compose.Measurer
