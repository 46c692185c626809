/*
 * Maps a speaking content item from JSON with Gson, using the names in @SerializedName. The
 * @Transient fields hold local download, update and progress state; Gson skips them on both
 * reading and writing, so they keep their defaults until local code sets them.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import download.DownloadState
import api.model.Style as SpeakingStyle
import com.google.gson.annotations.SerializedName

/**
 * @property title title of the content
 * @property description description of the content
 */
@Keep
data class Speaking(
    var _id: Int = 0,
    @SerializedName("speaking_id")
    var speaking_id: String,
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
    @Transient
    var downloaded: Boolean = false,
    @Transient
    var filePath: String? = "",
    @Transient
    var updateRequired: Boolean = false,
    @Transient
    var lastModified: Long = -1L,
    @Transient
    var progress: EnhancementProgress? = EnhancementProgress(),
    @Transient
    var downloading: Boolean = false,
    @Transient
    var updating: Boolean = false,
    @Transient
    var downloadState: DownloadState = DownloadState(),
) {
    /**
     * Delegates to the primary constructor with _id 0 and a value for the required speaking_id, so
     * every other field takes its default. This gives Gson a no-argument constructor to call, so
     * defaults apply to fields the JSON lacks.
     */
    constructor() : this(0, "")
}
