/*
 * Gson-mapped record holding a story id (JSON key "story_id"), code, thumbnail, title and a list
 * of Content entries, each with a position, type and url.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName

data class ObtaNor(
    var id: Int = 0,
    @SerializedName("story_id")
    var storyId: Int = -1,
    var code: String = "",
    var content: List<Content> = emptyList(),
    var thumbnail: String = "",
    var title: String = ""
) {
    data class Content(
        var position: String,
        var type: String,
        var url: String
    )
}
