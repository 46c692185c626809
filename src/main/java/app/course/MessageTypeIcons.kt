package app.course

/** The icon a message of this type shows while unread (each type its own placeholder art). */
fun MessageType.getIcon(): Int = when (this) {
    MessageType.ACHIEVEMENT -> R.drawable.ic_message_achievement
    MessageType.CHAIN_REPAIR_ACHIEVED -> R.drawable.ic_message_chain_repair
    MessageType.EXIT -> R.drawable.ic_message_exit
    MessageType.NIGHT_MODE -> R.drawable.ic_message_night_mode
    MessageType.NOTIFICATION_PERMISSION -> R.drawable.ic_message_notification_permission
}
