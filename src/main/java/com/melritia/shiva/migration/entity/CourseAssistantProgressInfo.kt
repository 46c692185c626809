/*
 * Gson maps the short keys D, SP and ST to three optional progress entries; a missing key leaves
 * that entry null.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseAssistantProgressInfo(
    @SerializedName("D") val dictation: DictationProgress? = null,
    @SerializedName("SP") val speaking: SpeakingProgress? = null,
    @SerializedName("ST") val story: StoryProgress? = null,
)
