/*
 * Describes one chat entry as drawn on screen: its id and kind, the message text, an optional
 * translation, hint, issue note and voice file path, flags for showing the hint and translation,
 * typing and sync status, and any credit or API error tied to that entry.
 */
package app.chat.state

import api.model.CreditErrorCode
import app.chat.model.ChatItemType
import app.course.SyncState
import app.ui.screens.ErrorInfo

data class ShowingChatContent(
    val contentId: ChatItemId,
    val type: ChatItemType,
    val msg: String,
    val hintActivated: Boolean = false,
    val translateActivated: Boolean = false,
    val translate: String? = null,
    val issue: String? = null,
    val voicePath: String? = null,
    val hint: String? = null,
    val isAiTyping: Boolean = false,
    val state: SyncState = SyncState.NONE,
    val chatError: CreditErrorCode? = null,
    val apiError: ErrorInfo? = null,
    val duration: String = ""
){
    /** The title bar colour (app.ui6.SemanticsLambda kind 1), packed: nothing gives one, so it stays unspecified. */
    @JvmField val headerColor: Long = graphics.ColorUtils.unspecified

    /**
     * headerColor is declared in the class body, not the constructor, so it is left out of this
     * string and of equals, hashCode and copy. duration defaults to an empty string, not null.
     */
    override fun toString(): String {
        return "ShowingChatContent(contentId=$contentId" +
                ", type=$type" +
                ", msg=$msg" +
                ", hintActivated=$hintActivated" +
                ", translateActivated=$translateActivated" +
                ", translate=$translate" +
                ", issue=$issue" +
                ", voicePath=$voicePath" +
                ", hint=$hint" +
                ", isAiTyping=$isAiTyping" +
                ", state=$state" +
                ", chatError=$chatError" +
                ", apiError=$apiError, duration=$duration)"
    }
}
