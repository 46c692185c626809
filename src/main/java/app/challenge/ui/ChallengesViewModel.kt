// The section challenges' view model under the name showSectionChallenges (app.challenge.ui and the challenge route
// bridge challenge.ChallengeScreenKt) takes: ChallengeViewModel.
package app.challenge.ui

typealias ChallengesViewModel = ChallengeViewModel
