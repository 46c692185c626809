// Missing from the tree (app.ui.actions.ComposableLambda kind 9 passes one; no member is read): the challenge's controller,
// the first commit's ActionBase, as challenges.ChallengeController names it.
package controllers

typealias ChallengeController = challenges.ChallengeController
