// Bridges (a guess from the names and app/ui4's DispatchLambda kind 22 "every value but a group"): constraintlayout
// core's parsed JSON element and its container kind (CLContainer), beside the constraint kinds of the same lambda.
package app.text

import androidx.constraintlayout.core.parser.CLContainer

typealias ChildValue = androidx.constraintlayout.core.parser.CLElement
