// The speaking view model under the name ui8.ComposeLambda kind 11 uses. Waits in src/unbuilt with its target.
package speaking

typealias SpeakingViewModel = app.speaking.SpeakingViewModel
