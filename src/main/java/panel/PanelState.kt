package panel

/**
 * Missing from the tree, written from its callers (app.chat2.ChatScreen, ChatBoxContent): the chat screen's side panel
 * as speech.SpeechSettings holds it. [heightFraction] is the part of the screen's height the bottom sheet's peek takes
 * while the panel shows; [HiddenPanelState] is the panel closed.
 */
open class PanelState(val heightFraction: Float)
