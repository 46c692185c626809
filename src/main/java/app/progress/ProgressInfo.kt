package app.progress

// The EnhancementProgress progress sections under the name UiActionLambda kind 15 casts to.
typealias ProgressInfo = progress.CourseAssistantProgressInfo
