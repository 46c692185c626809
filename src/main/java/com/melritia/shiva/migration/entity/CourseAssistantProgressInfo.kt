package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import storage.ColumnName

/**
 * Every progress part is optional and defaults to null when absent.
 */
@Keep
data class CourseAssistantProgressInfo(
    @ColumnName("D") val dictation: DictationProgress? = null,
    @ColumnName("SP") val speaking: SpeakingProgress? = null,
    @ColumnName("ST") val story: StoryProgress? = null,
)
