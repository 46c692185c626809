// The dictionary query content3.SuspendBlock kind 12 runs (kind 7: whether the word is stored), under its name.
package app.data.query

typealias QueryBlock = app.chat.DbQueryAction
