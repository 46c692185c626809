/*
 * Gson model for Norsario sync, a level plus a backup of progress.
 */
package api.model

import app.course.NorsarioBonusWord
import app.course.NorsarioLevel
import app.course.WordEntry
import com.google.gson.annotations.SerializedName

data class SyncNorsario(
    @SerializedName("b")
    val backup: Backup,
    @SerializedName("l")
    val level:Int
) {
    /**
     * All three lists are nullable, so a missing "lvs", "fw" or "bw" key stays null.
     */
    data class Backup(
        @SerializedName("lvs")
        val levels: List<NorsarioLevel>?,
        @SerializedName("fw")
        val foundWords: List<WordEntry>?,
        @SerializedName("bw")
        val bonousWords: List<NorsarioBonusWord>?
    )
}
