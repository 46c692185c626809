package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import og.ColumnName

/**
 * Each field maps to a one-letter column; used is stored under key i.
 */
@Keep
data class NorsarioBonusWord(
    var id: Int = 0,
    @ColumnName("w") var word: String = "",
    @ColumnName("l") var level: Int = 0,
    @ColumnName("i") var used: Boolean = false
)
