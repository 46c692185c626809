// The story challenge's answers' row under the name app.story.ChallengeContentLambda uses: StoryContentLambda (the same
// four states ChallengeButtonsRow takes).
package app.story

typealias EditCommand = StoryContentLambda
