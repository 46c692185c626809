package panel

/** Missing from the tree, written from its caller (app.chat2.ChatScreen's back handler): the chat panel closed. */
object HiddenPanelState : PanelState(0f)
