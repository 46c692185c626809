/*
 * Holds a speaking item read from JSON through the serialized names, plus local download and
 * update state. The @Transient fields are excluded from Gson serialization by default, so they
 * only carry state on the device.
 */
package com.melritia.shiva.database.model

import download.DownloadState
import api.model.Style as StoryStyle
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * priority and update_code default to Int.MIN_VALUE, so an item whose JSON lacks them keeps that
 * value.
 */
data class Speaking(
    var _id: Int = 0,
    @SerializedName("speaking_id") var speaking_id: String,
    @SerializedName("download_url") var download_url: String = "" ,
    @SerializedName("priority") var priority: Int = Int.MIN_VALUE,
    @SerializedName("title") var title: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("style") var style: StoryStyle = StoryStyle(),
    @SerializedName("update_code") var update_code:Int = Int.MIN_VALUE,
    @SerializedName("cover") var cover: String = "",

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
     * A no-argument constructor with an empty speaking_id lets Gson build an instance, so fields
     * missing from JSON keep these defaults instead of null.
     */
    constructor() : this(0, "")
}
