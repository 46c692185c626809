// Written from its one caller, app.ui.compose.LambdaDispatcher (its last kind): a conversation kept with a state.
package app.conversation.compose

class ConversationHolder
