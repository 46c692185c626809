/*
 * Maps a dictation record from JSON through Gson: the annotated fields carry server metadata such
 * as link, priority, speaking style and update code, while the @Transient fields hold download and
 * update state that Gson skips by default.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import download.DownloadState
import api.model.Style as SpeakingStyle
import com.google.gson.annotations.SerializedName

@Keep
data class Dictation(
    var _id: Int = 0,

    @SerializedName("dictation_id")
    var dictation_id: String,

    @SerializedName("download_url")
    var download_url: String = "",

    @SerializedName("priority")
    var priority: Int = Integer.MIN_VALUE,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("style")
    var style: SpeakingStyle = SpeakingStyle(),

    @SerializedName("update_code")
    var update_code: Int = Integer.MIN_VALUE,

    @SerializedName("cover")
    var cover: String = "",

    // Runtime-only state below; transient fields are not serialized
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
    var downloadState: DownloadState = DownloadState()
) {
    /**
     * Gson uses a no-arg constructor when one exists, so JSON keys that are absent keep these
     * defaults, e.g. priority and update_code become Integer.MIN_VALUE.
     */
    constructor() : this(0, "")
}
