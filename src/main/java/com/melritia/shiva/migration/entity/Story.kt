package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import download.DownloadState
import api.model.Style as SpeakingStyle
import serialization.ColumnName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. _id carries no
 * ColumnName, and priority and update_code default to Int.MIN_VALUE, so an unset value never
 * equals a stored zero.
 */
@Keep
data class Story(
    var _id: Int = 0,
    @ColumnName("story_id")
    var story_id: String = "",
    @ColumnName("duration")
    var duration: Int = 0,
    @ColumnName("words_count")
    var wordsCount: Int = 0,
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
