/*
 * Holds one immutable snapshot of the chat screen: input mode, menu and voice toggles, which chat
 * item is downloading, playing or selected, send and finish times, network, credit and API errors,
 * step progress and a busy flag. As a data class, it is changed through copy with new values, and
 * two snapshots with equal constructor values compare equal.
 */
package app.chat.state

import api.model.CreditErrorCode
import app.chat.model.ChatStatus
import app.chat.model.InputType
import app.ui.compose4.AiResponseType
import app.ui.screens.ErrorInfo

/**
 * Every field has a default, so ChatUiState() is the starting snapshot: status INITIALIZING,
 * text-field input, currentStep 1 and totalStep null, with each nullable field using null for
 * nothing set.
 */
data class ChatUiState(
    val inputType: InputType = InputType.TEXT_FIELD,
    val currentTextFiledValue: String? = null,
    val showMenu: Boolean = false,
    val voiceEnabled: Boolean = false,
    val autoPlayVoice: Boolean = false,
    val chatState: ChatStatus = ChatStatus.INITIALIZING,
    val downloadingChatContentId: ChatItemId? = null,
    val playingChatContentId: ChatItemId? = null,
    val selectedItemId: ChatItemId? = null,
    val lastChatSent: Long? = null,
    val chatNewlyStarted: Boolean = false,
    val chatFinishedAt: Long? = null,
    val lastUserMessageFacedIssue: Boolean = false,
    val showNotInternetMsg: Boolean = false,
    val chatError: CreditErrorCode? = null,
    val showApiError: ErrorInfo?= null,
    val totalStep: Int? = null,
    val lastAiResponseType: AiResponseType? = null,
    val currentStep: Int = 1,
    val isBusy: Boolean = false,
    val playbackState: PlaybackState? = null
) {
    /**
     * Replaces the generated form and prints under the label ChatUiStates. It leaves out
     * selectedItemId, isBusy and playbackState, so those three never show in logged strings.
     */
    override fun toString(): String {
        return "ChatUiStates(" +
                "inputType=$inputType, " +
                "currentTextFiledValue=$currentTextFiledValue, " +
                "showMenu=$showMenu, " +
                "voiceEnabled=$voiceEnabled, " +
                "autoPlayVoice=$autoPlayVoice, " +
                "chatState=$chatState, " +
                "downloadingChatContentId=$downloadingChatContentId, " +
                "playingChatContentId=$playingChatContentId, " +
                "lastChatSent=$lastChatSent, " +
                "chatNewlyStarted=$chatNewlyStarted, " +
                "chatFinishedAt=$chatFinishedAt, " +
                "lastUserMessageFacedIssue=$lastUserMessageFacedIssue, " +
                "showNotInternetMsg=$showNotInternetMsg, " +
                "chatError=$chatError, " +
                "showApiError=$showApiError, " +
                "totalStep=$totalStep, " +
                "lastAiResponseType=$lastAiResponseType, " +
                "currentStep=$currentStep)"
    }
}
