package app.course

/** The kind of an in-app message; [code] is what the database stores. */
enum class MessageType(val code: Int) {
    ACHIEVEMENT(1), CHAIN_REPAIR_ACHIEVED(2), EXIT(3), NIGHT_MODE(4), NOTIFICATION_PERMISSION(5)
}
