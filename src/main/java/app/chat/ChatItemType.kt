/*
 * Lets app.chat code name the model's chat row kind enum unqualified.
 */
package app.chat

typealias ChatItemType = app.chat.model.ChatItemType
