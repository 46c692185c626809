// The profile screen's state as its dialog reads it: the profile repository's submit state (idle, saving the
// edits, asking for an identicon).
package app.ui.status

typealias ProfileScreenState = app.sync2.SubmitState
