// The inline ConstraintLayout's onHelpersChanged (flip the remeasure state, mark the constraint set dirty) is kind 13 of
// the R8-merged class app.reminder.ToggleStateAction, whose three-argument form does exactly that.
package app.ui.constraints

typealias ConstraintRemeasureAction = app.reminder.ToggleStateAction
