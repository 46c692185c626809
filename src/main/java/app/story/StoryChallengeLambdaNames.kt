// The story challenge screen's lambdas under the names app.story.ChallengeScreen uses: the header (QuestionTitleLambda)
// and the feedback (ChallengeAnswerLambda). Helper-written; waits in src/unbuilt with ChallengeScreen (git mv together).
package app.story

typealias ChallengeTopBarLambda = QuestionTitleLambda
typealias ChallengeFeedbackLambda = ChallengeAnswerLambda
