/*
 * Describes one dictation read from JSON through Gson: the serialized-name fields carry the server
 * data, while the transient fields hold local download, update and progress state, which Gson
 * skips by default.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName
import download.DownloadState
import api.model.Style as StoryStyle

/**
 * Gson builds instances through the no-argument constructor, so keys missing from the JSON keep
 * their defaults here, such as Int.MIN_VALUE for priority and update_code, instead of null or
 * zero.
 */
data class Dictation (
var _id: Int = 0,
@SerializedName("dictation_id")
var dictation_id: String ,
@SerializedName("download_url")
var download_url: String = "",
@SerializedName("priority")
var priority: Int = Int.MIN_VALUE,
@SerializedName("title")
var title: String = "",
@SerializedName("description")
var description: String = "",
@SerializedName("style")
var style: StoryStyle = StoryStyle(),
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
    var lastModified: Long = -1,

    @Transient
    var progress: EnhancementProgress? = EnhancementProgress(),
    @Transient
    var downloading: Boolean = false,
    @Transient
    var updating: Boolean = false,
    @Transient
    var downloadState : DownloadState = DownloadState()
) {
    // Empty dictation with a blank id and all other fields at their defaults
    constructor() : this(0, "")
}
