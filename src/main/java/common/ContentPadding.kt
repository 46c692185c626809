// Bridge: app.chat2.ChatBoxContent names the chat scaffold's content padding under common; it is scaffold.ContentPadding.
package common

typealias ContentPadding = scaffold.ContentPadding
