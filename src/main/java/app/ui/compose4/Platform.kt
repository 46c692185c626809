package app.ui.compose4

typealias Platform = okhttp3.Protocol
