// Bridges to androidx.constraintlayout.compose.ConstrainedLayoutReference (its letters are r1.f_2's extensions; callers import r1.*).
package app.constraints

typealias f_2 = androidx.constraintlayout.compose.ConstrainedLayoutReference
