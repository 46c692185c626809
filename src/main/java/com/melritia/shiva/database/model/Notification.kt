/*
 * An editable notification record; every field except id must be supplied, and only image may be
 * null.
 */
package com.melritia.shiva.database.model

import app.course.NotificationAction as ClickAction
import app.course.NotificationType

data class Notification(

    var id: Int = 0,
    var type: NotificationType,
    var title: String,
    var description: String,
    var onClick: ClickAction,
    var url: String,
    var image: String?,
    var delay: Long,
    var receive_at: Long
)
