package app.norsario.models

/** A message shown in a screen's snackbar, under the package SoundScreenKt imports it from. */
typealias UiMessage = messages.UiMessage
