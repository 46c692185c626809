/*
 * Lets app.chat.status code name the model's chat status enum unqualified.
 */
package app.chat.status

typealias ChatStatus = app.chat.model.ChatStatus
