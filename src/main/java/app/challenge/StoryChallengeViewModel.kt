package app.challenge

/** The story challenge's view model under the name dictation SuspendTask kind 11 (the answer's submission) uses. */
typealias StoryChallengeViewModel = app.story.StoryViewModel
