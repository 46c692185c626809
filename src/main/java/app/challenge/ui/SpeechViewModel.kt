// The challenge screen's speech view model under the name showSectionChallenges uses in this package (as speech's).
package app.challenge.ui

typealias SpeechViewModel = LevenshteinAnswerChecker
