package app.lesson

/** SpeechSuspendLambda's name for the list item its story body was started for (its one caller passes none). */
typealias StoryItem = stories.StoryItem
