// Bridge: constraintlayout-compose ConstrainedLayoutReference under the name app.constraints callers use.
package app.constraints

typealias ConstraintLayoutRef = androidx.constraintlayout.compose.ConstrainedLayoutReference
