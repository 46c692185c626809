/*
 * Lets app.chat code name the model's chat status enum unqualified.
 */
package app.chat

typealias ChatStatus = app.chat.model.ChatStatus
