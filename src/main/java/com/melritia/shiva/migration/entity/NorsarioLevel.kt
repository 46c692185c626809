package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import og.ColumnName

/**
 * time has no default, so every caller must supply it.
 */
@Keep
data class NorsarioLevel(
    var id: Int = 0,
    @ColumnName("l") var level: Int = 0,
    @ColumnName("s") val star: Int = 0,
    @ColumnName("t") val time: Long
)
