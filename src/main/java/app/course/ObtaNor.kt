/*
 * Gson-mapped record with an id, code, title, thumbnail and content list; defaults let it be built
 * with no arguments.
 */
package app.course

import com.google.gson.annotations.SerializedName

data class ObtaNor(
    var id : Int = 0,
    @SerializedName("story_id")
    var storyId: Int = -1,
    var code: String = "",
    var content: List<Content> = emptyList(),
    var thumbnail: String = "",
    var title: String = ""
){
    /**
     * Unlike the outer class, a content entry has no defaults.
     */
    data class Content(var position: String,var type: String,var url : String )
}
