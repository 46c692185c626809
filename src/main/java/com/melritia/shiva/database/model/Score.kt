/*
 * Plain record of one score entry, where every field has a default and scoreType defaults to
 * ACHIEVE.
 */
package com.melritia.shiva.database.model

import K6.ScoreType

data class Score(
    var id: Int = 0,
    var title: String = "",
    var description: String = "",
    var score: Int = 0,
    var dateTime: String = "",
    val timestamp: Long = 0,
    var scoreType: ScoreType = ScoreType.ACHIEVE
)
