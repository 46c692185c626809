package app.model

/** Missing from the tree, written from SuspendLambdaContinuation kind 2: one finished practice, as its repository records it. */
class PracticeResult
