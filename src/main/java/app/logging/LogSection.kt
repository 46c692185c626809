package app.logging

/** The part of the app a log report comes from; [code] is what the database stores. */
enum class LogSection(val code: Int) { UNDEFINED(-1) }
