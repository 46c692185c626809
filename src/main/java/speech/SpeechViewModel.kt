// The challenge screen's speech view model under the name ui8.ComposeLambda kind 2 uses (ChallengeScreenContent2 hands it
// the LevenshteinAnswerChecker).
package speech

typealias SpeechViewModel = app.challenge.ui.LevenshteinAnswerChecker
