package com.melritia.shiva.database.model

import download.DownloadState
import api.model.Style as StoryStyle
import U5.b_2
import kotlin.jvm.Transient

/**
 * JVM-transient fields still take part in the data class's equals, hashCode, copy and toString,
 * because they sit in the primary constructor.
 */
data class Speaking(
    var _id: Int = 0,
    @b_2("speaking_id") var speaking_id: String,
    @b_2("download_url") var download_url: String = "" ,
    @b_2("priority") var priority: Int = Int.MIN_VALUE,
    @b_2("title") var title: String = "",
    @b_2("description") var description: String = "",
    @b_2("style") var style: StoryStyle = StoryStyle(),
    @b_2("update_code") var update_code:Int = Int.MIN_VALUE,
    @b_2("cover") var cover: String = "",

    @Transient var downloaded: Boolean = false,
    @Transient var filePath: String? = "",
    @Transient var updateRequired: Boolean = false,
    @Transient var lastModified: Long = -1L,
    @Transient var progress: EnhancementProgress? = EnhancementProgress(),
    @Transient var downloading: Boolean = false,
    @Transient var updating: Boolean = false,
    @Transient var downloadState: DownloadState = DownloadState()
) {
    /**
     * No-argument constructor: every property takes its default, and speaking_id starts empty.
     */
    constructor() : this(0, "")
}
