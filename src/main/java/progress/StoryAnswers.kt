// The name the story files import for a story answer (StoryProgress.StoryAnswers).
package progress

typealias StoryAnswers = StoryProgress.StoryAnswers
