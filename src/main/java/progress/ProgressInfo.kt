package progress

// The progress sections of an enhancement entry under the name StoryRepository builds them by.
typealias ProgressInfo = CourseAssistantProgressInfo
