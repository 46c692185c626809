package app.answers

/** Missing from the tree, written from SuspendLambdaContinuation's last kind: an answer chosen at one step of a stepped quiz. */
data class Answer(val text: String)
