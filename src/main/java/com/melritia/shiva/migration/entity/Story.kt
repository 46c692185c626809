/*
 * Describes a story as Gson reads it. The annotated fields come from JSON keys, and the transient
 * fields carry download, update and progress state.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import download.DownloadState
import api.model.Style as SpeakingStyle
import com.google.gson.annotations.SerializedName

@Keep
data class Story(
    var _id: Int = 0,
    @SerializedName("story_id")
    var story_id: String = "",
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("words_count")
    var wordsCount: Int = 0,
    @SerializedName("download_url")
    var download_url: String = "",
    @SerializedName("priority")
    var priority: Int = Int.MIN_VALUE,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("style")
    var style: SpeakingStyle = SpeakingStyle(),
    @SerializedName("update_code")
    var update_code: Int = Int.MIN_VALUE,
    @SerializedName("cover")
    var cover: String = "",
    // Local state below is kept out of serialization
    @Transient
    var downloaded: Boolean = false,
    @Transient
    var filePath: String? = "",
    @Transient
    var updateRequired: Boolean = false,
    @Transient
    var lastModified: Long = -1,
    @Transient
    var progress: EnhancementProgress? = EnhancementProgress(),
    @Transient
    var downloading: Boolean = false,
    @Transient
    var updating: Boolean = false,
    @Transient
    var downloadState: DownloadState = DownloadState(),
)
