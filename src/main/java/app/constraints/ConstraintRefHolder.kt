// The constrain-block class under the name app.ui6.ConstraintLayoutContent3 gives it: the merged ConstraintBlock (its
// kinds 11 and 12 place a text after a reference and a 40% box before one).
package app.constraints

typealias ConstraintRefHolder = app.speech.setup.ConstraintBlock
