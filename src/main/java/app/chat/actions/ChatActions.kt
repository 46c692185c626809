// The chat's actions holder under the name app.chat2 (ChatBottomBarContent, ChatListContent) gives it: ChatBoxContent
// hands the chat screen's SpeechSettings in its place.
package app.chat.actions

typealias ChatActions = speech.SpeechSettings
