/*
 * Holds one chat topic read by Gson; each field has a default, so a missing key leaves zero, empty
 * text or ItemType.NONE.
 */
package app.course

import app.item.ItemType
import com.google.gson.annotations.SerializedName

data class ChatTopics(
    val _id: Int = 0,
    @SerializedName("id")
    val topicId: Int = 0,
    @SerializedName("position")
    val position: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("type")
    val type: ItemType = ItemType.NONE
)
