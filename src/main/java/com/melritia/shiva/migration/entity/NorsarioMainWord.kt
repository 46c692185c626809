package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import li.WordState
import og.ColumnName

/**
 * A word starts as INCORRECT unless another WordState is passed.
 */
@Keep
data class NorsarioMainWord(
    var id: Int = 0,
    @ColumnName("w") var word: String = "",
    @ColumnName("l") var level: Int = 0,
    @ColumnName("s") var state: WordState = WordState.INCORRECT,
)
