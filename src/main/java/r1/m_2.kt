// Bridge to androidx.constraintlayout.compose.ConstraintLayoutScope (the scope an inline ConstraintLayout's content runs in).
package r1

typealias m_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
