/*
 * Menu settings; every toggle defaults to off and the duration text to empty.
 */
package arman.ui

data class ArmanMenuItems(
    val musicEnabled: Boolean = false,
    val autoPlayVoiceEnabled: Boolean = false,
    val sumOfDuration: String = "",
    val voiceEnabled: Boolean = false
)
