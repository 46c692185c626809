/*
 * Holds one score entry; every field but timestamp can change after creation, and scoreType
 * defaults to ACHIEVE.
 */
package app.course

import app.score.ScoreType

data class Score(
    var id: Int = 0,
    var title: String = "",
    var description: String = "",
    var score: Int = 0,
    var dateTime: String = "",
    val timestamp: Long = 0L,
    var scoreType: ScoreType = ScoreType.ACHIEVE
)
