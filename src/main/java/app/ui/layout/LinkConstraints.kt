// The constrain-block class under the name app.ui6.ConstraintLayoutContent2 gives it: the merged ConstraintBlock (its
// kind 6 ends a layout at a reference's start, centred in the parent's height).
package app.ui.layout

typealias LinkConstraints = app.speech.setup.ConstraintBlock
