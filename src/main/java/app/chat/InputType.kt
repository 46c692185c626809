/*
 * Lets app.chat code name the model's text-or-microphone input enum unqualified.
 */
package app.chat

typealias InputType = app.chat.model.InputType
