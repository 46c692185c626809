// Bridge: constraintlayout-compose's ConstraintSetScope (the receiver of a ConstraintSet block) under this name.
package app.constraints

typealias ConstraintSetScope = androidx.constraintlayout.compose.ConstraintSetScope
