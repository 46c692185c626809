package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import serialization.ColumnName

/**
 * Every parameter has a default, giving a no-argument constructor. synced and updatedAt are
 * JVM-transient, so field-based serialization skips them.
 */
@Keep data class LearningChain(
    var id: Int = 0,
    @ColumnName(value = "s") var start: Long = 0L,
    @ColumnName(value = "e") var end: Long = 0L,
    @ColumnName(value = "d") var chainDates: List<String> = emptyList(),
    @Transient var synced: Boolean = false,
    @Transient var updatedAt: Long = -1L,
)
