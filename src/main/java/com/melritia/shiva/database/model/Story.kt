/*
 * Holds one story as parsed from JSON by Gson, with wire names fixed by @SerializedName, plus
 * download and update state kept only on the device, which Gson skips because those fields are JVM
 * transient.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName
import download.DownloadState
import api.model.Style as StoryStyle

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep these values; a missing priority or update_code therefore stays Int.MIN_VALUE.
 */
data class Story (
    var _id:Int=0,
    @SerializedName("story_id")
    var story_id: String ="",
    @SerializedName("duration")
    var duration:Int=0,
    @SerializedName("words_count")
    var wordsCount:Int=0,
    @SerializedName("download_url")
    var download_url:String="",
    @SerializedName("priority")
    var priority:Int = Int.MIN_VALUE,
    @SerializedName("title")
    var title:String="",
    @SerializedName("description")
    var description:String="",
    @SerializedName("style")
    var style:StoryStyle= StoryStyle(),
    @SerializedName("update_code")
    var update_code:Int=Int.MIN_VALUE,
    @SerializedName("cover")
    var cover:String="",
    // Local state below is not serialized
    @Transient
    var downloaded:Boolean=false,
    @Transient
    var filePath:String?="",
    @Transient
    var updateRequired:Boolean=false,
    @Transient
    var lastModified:Long = -1,
    @Transient
    var progress: EnhancementProgress?= EnhancementProgress(),
    @Transient
    var downloading:Boolean=false,
    @Transient
    var updating:Boolean=false,
    @Transient
    var downloadState: DownloadState= DownloadState()
) {

}
