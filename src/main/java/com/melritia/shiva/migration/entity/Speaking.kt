package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import download.DownloadState
import api.model.Style as SpeakingStyle
import og.ColumnName

/**
 * @property title title of the content
 * @property description description of the content
 */
@Keep
data class Speaking(
    var _id: Int = 0,
    @ColumnName("speaking_id")
    var speaking_id: String,
    @ColumnName("download_url")
    var download_url: String = "",
    @ColumnName("priority")
    var priority: Int = Int.MIN_VALUE,
    @ColumnName("title")
    var title: String = "",
    @ColumnName("description")
    var description: String = "",
    @ColumnName("style")
    var style: SpeakingStyle = SpeakingStyle(),
    @ColumnName("update_code")
    var update_code: Int = Int.MIN_VALUE,
    @ColumnName("cover")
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
     * Kotlin gives no no-argument constructor here because speaking_id has no default, so this one
     * supplies it. It leaves _id at 0 and speaking_id as an empty string, and every other field
     * takes its declared default.
     */
    constructor() : this(0, "")
}
