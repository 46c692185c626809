// A challenge's answer button under the name ChallengeButtonFlowRow and ChallengeButtonClick take: app.answer.AnswerButtonModel.
package buttons

typealias ChallengeButton = app.answer.AnswerButtonModel
