// Bridges to androidx.constraintlayout.compose.ConstrainScope (its letters are r1.e_2's extensions; callers import r1.*).
package app.constraints

typealias e_2 = androidx.constraintlayout.compose.ConstrainScope
