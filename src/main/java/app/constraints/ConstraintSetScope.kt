// Bridge: constraintlayout-compose's ConstraintSetScope under the names app.ui4.DispatchLambda kinds 15/16 use (the
// player controls' constraint sets); referenceFor = the set's JSON object for a reference (as constrain makes it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.constraints

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.core.parser.CLObject

typealias ConstraintSetScope = androidx.constraintlayout.compose.ConstraintSetScope
typealias ConstraintSetBuilder = androidx.constraintlayout.compose.ConstraintSetScope

fun ConstraintSetScope.referenceFor(reference: ConstrainedLayoutReference): CLObject = constrain(reference) {}.containerObject
