package app.lesson

/** SpeechSuspendLambda's name for a story list row (the story and whether it is locked). */
typealias StoryItem = stories.StoryItem
