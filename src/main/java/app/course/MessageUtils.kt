/*
 * Chooses a message's icon and builds the notification-permission message.
 */
package app.course

fun Message.getIcon(alertMode: Boolean = false): Int {
    // alertMode makes even read messages use their type's icon.
    if (read && !alertMode) {
        return R.drawable.ic_message_read
    } else {
        return type.getIcon()
    }
}

/**
 * Each call builds a new unread message with id 0 and the current time.
 */
fun getNotificationPermissionMessage(): Message {
    return Message(
        title = "دسترسی نوتیفیکیشن",
        description = "با توجه به اینکه دسترسی نوتیفیکیشن را به نرم‌افزار نداده‌اید، امکان بهره‌مندی از یادآوری‌های مهم برنامه را ندارید. برای بهبود عملکرد نرم‌افزار لطفا دسترسی نوتیفیکیشن را فعال کنید.",
        type = MessageType.NOTIFICATION_PERMISSION
    )
}
