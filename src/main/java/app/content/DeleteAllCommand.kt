package app.content

import androidx.compose.ui.graphics.Color

/**
 * Missing from the tree, written from ArmanStyle (toColorObject, loading, LocalArmanStyle): an Arman level's chat
 * colours. The tree gives no default colours, so a colour not given is unspecified (nothing drawn in its place).
 */
data class DeleteAllCommand(
    val background: Color = Color.Unspecified,
    val aiChatBox: Color = Color.Unspecified,
    val userChatBox: Color = Color.Unspecified,
    val button: Color = Color.Unspecified,
    val chatNavigationBackground: Color = Color.Unspecified,
) {
    /** The chat navigation's colour under the name the chat rows read (app.chat2). */
    @get:JvmName("getChatNavigation_0d7_KjU")
    val chatNavigation: Color get() = chatNavigationBackground
}
