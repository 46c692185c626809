// Bridge: constraintlayout-compose's ConstraintSetScope under the second name app/ui4's DispatchLambda casts to.
package app.constraints

import androidx.constraintlayout.compose.ConstraintSetScope

typealias ConstraintSetBuilder = androidx.constraintlayout.compose.ConstraintSetScope
