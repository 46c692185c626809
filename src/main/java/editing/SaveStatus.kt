package editing

// The profile editor's submit state under the name the edit screen (ui.actions.ScreenLambda) reads.
typealias SaveStatus = app.sync2.SubmitState
