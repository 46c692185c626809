package app.input

typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand
