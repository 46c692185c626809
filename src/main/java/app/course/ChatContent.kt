/*
 * Holds one chat turn: AI text and translation, the user's reply, grammar notes, hint, voice and
 * its sync state.
 */
package app.course

import com.google.gson.annotations.SerializedName

data class ChatContent(
    val id: Int = 0,
    val content_id: Int = 0,
    val chat_id: Int = 0,
    val ai: String = "",
    val ai_translate: String = "",
    val aiTranslateActivated: Boolean = false,
    val user: String? = null,
    val user_translate: String? = null,
    val grammar_issues: String? = null,
    val hint: String? = null,
    val duration: Int = 0,
    val hintActivated: Boolean = false,
    val voice: String? = null,
    val voice_path: String? = null,
    val state: SyncState = SyncState.NONE,

    @SerializedName("synced_id")
    val syncedId: Int? = null
) {
    /**
     * This and serverId sit outside the constructor, so equals, hashCode, toString and copy ignore
     * them; a copy starts both at 0.
     */
    @SerializedName("step")
    var currentStep: Int = 0

    @SerializedName("sid")
    var serverId: Int = 0
}
