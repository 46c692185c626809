/*
 * Holds notification data; only id has a default, so every other field must be passed.
 */
package app.course

data class Notification(
    var id: Int = 0,
    var type: NotificationType,
    var title: String,
    var description: String,
    var onClick: NotificationAction,
    var url: String,
    var image: String?,
    var delay: Long,
    var receive_at: Long
)
