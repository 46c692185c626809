package app.vocab.leitner

typealias LeitnerState = app.course.LeitnerState
