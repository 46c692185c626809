/*
 * Holds one dictation parsed from JSON by Gson, plus its local download bookkeeping. The server
 * fields use snake_case keys. Gson skips the @Transient fields, and the device sets and reads
 * them.
 */
package app.course

import api.model.Style
import com.google.gson.annotations.SerializedName
import download.DownloadingFileState

/**
 * Every parameter has a default, so a JSON key that is absent leaves, for example, priority and
 * update_code at Int.MIN_VALUE.
 */
data class Dictation(
    var _id: Int = 0,

    @SerializedName("dictation_id")
    var dictation_id: String = "",

    @SerializedName("download_url")
    var download_url: String = "",

    @SerializedName("priority")
    var priority: Int = Int.MIN_VALUE,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("style")
    var style: Style = Style(),

    @SerializedName("update_code")
    var update_code: Int = Int.MIN_VALUE,

    @SerializedName("cover")
    var cover: String = "",

    @Transient var downloaded: Boolean = false,
    @Transient var filePath: String? = "",
    @Transient var updateRequired: Boolean = false,
    @Transient var lastModified: Long = -1,
    @Transient var progress: DownloadProgress? = DownloadProgress(),
    @Transient var downloading: Boolean = false,
    @Transient var updating: Boolean = false,
    @Transient var downloadState: DownloadingFileState = DownloadingFileState()
)
