package K6

/**
 * Makes app.score.ScoreType usable as K6.ScoreType, with no wrapper or conversion.
 */
typealias ScoreType = app.score.ScoreType
