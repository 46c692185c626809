package app.story

/** The story screen's view model (its player, sentence seek and story selection) under the name the shared blocks use. */
typealias StoryViewModel = app.story2.StoryViewModel
