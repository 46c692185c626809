/*
 * Makes models.ShowingChatContent an alias of app.chat.state.ShowingChatContent; both names are
 * one type.
 */
package models

typealias ShowingChatContent = app.chat.state.ShowingChatContent
