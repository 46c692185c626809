/*
 * Gson model that reads an Arman level from the key "l".
 */
package api.model

import com.google.gson.annotations.SerializedName

data class SyncArman(
    @SerializedName("l")
    val level: Int
)
