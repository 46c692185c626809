// The chat's input type (text field or microphone) under the name ContentCallback kind 27 sets it by.
package app.input.mode

typealias InputMode = app.chat.model.InputType
