// The challenge kinds under the names app.challenge.ui's other version (ChallengeButtonFlowRow, ChallengeButtonClick,
// ArrangeChallengeContent, SelectChallengeContent) takes: the arranged sentence (its buttons, selected in turn) and the
// one-pick choice, the first commit's SentenceBuildChallenge and ChoiceChallenge.
package challenges

typealias ArrangeChallenge = app.challenge.SentenceBuildChallenge
typealias SelectChallenge = app.challenge.ChoiceChallenge

/** The challenge's controller (CourseDetailLayout checks the answer through it): the first commit's ActionBase. */
typealias ChallengeController = app.challenge.ActionBase
