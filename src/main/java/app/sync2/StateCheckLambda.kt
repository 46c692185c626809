/*
 * Turns one value and an enabled flag into a result whose form depends on the variant. Most
 * variants give a Boolean that joins a condition on the value with the flag; one gives a pair and
 * one gives a string gated by the flag.
 */
package app.sync2

import app.chat.state.ChatStatus
import app.chat.state.ChatUiState
import app.profile.ProfileImageType
import app.shiva.core.ProfileItem
import com.melritia.shiva.model.datastore.SystemSetting
import gemexchange.DraftItem

class StateCheckLambda(
    private val variant: Int,
    private val enabled: Boolean,
    private val value: Any?,
) {
    fun run(): Any? {
        when (variant) {
            0 -> {
                val imageType = value as ProfileImageType
                // An unlisted ProfileImageType throws NoWhenBranchMatchedException; an identicon
                // gives false whatever the flag.
                return when (imageType) {
                    ProfileImageType.IDENTICON -> false
                    ProfileImageType.PROFILE_IMAGE -> enabled
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val state = value as ChatUiState
                val status = state.chatState
                // True only while the chat status is SENDING_TO_SERVER or INITIALIZING and the
                // flag is set.
                return (status == ChatStatus.SENDING_TO_SERVER || status == ChatStatus.INITIALIZING) && enabled
            }
            2 -> {
                val draft = value as DraftItem?
                return draft != null || enabled
            }
            3 -> {
                val profile = value as ProfileItem?
                return Pair(profile, enabled)
            }
            4 -> {
                val setting = value as SystemSetting
                return !setting.dictationGuideShown && enabled
            }
            else -> {
                val text = value as String?
                return if (!enabled) null else text
            }
        }
    }
}
