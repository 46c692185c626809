/*
 * Describes one speaking item whose SerializedName fields come from JSON, while the Transient
 * fields hold local download and update state that Gson skips by default, so after parsing each
 * starts at its declared default.
 */
package app.course

import api.model.Style
import download.DownloadingFileState
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * priority and update_code default to 0x80000000.toInt(), which wraps to Int.MIN_VALUE
 * (-2147483648); the no-arg constructor supplies only _id and speaking_id, so every other field
 * takes its default.
 */
data class Speaking(
    var _id: Int = 0,
    @SerializedName("speaking_id")
    var speaking_id: String,
    @SerializedName("download_url")
    var download_url: String = "",
    @SerializedName("priority")
    var priority: Int = 0x80000000.toInt(),
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("style")
    var style: Style = Style(),
    @SerializedName("update_code")
    var update_code: Int = 0x80000000.toInt(),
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
    var progress: DownloadProgress? = DownloadProgress(),
    @Transient
    var downloading: Boolean = false,
    @Transient
    var updating: Boolean = false,
    @Transient
    var downloadState: DownloadingFileState = DownloadingFileState()
) {
    // No-arg constructor for deserialization
    constructor() : this(0, "")
}
