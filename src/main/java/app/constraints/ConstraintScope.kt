// Bridge: constraintlayout-compose ConstrainScope (the receiver of constrain/constrainAs blocks) under the name app.constraints callers use.
package app.constraints

typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope
