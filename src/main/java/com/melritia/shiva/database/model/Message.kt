/*
 * Holds a message record with two helpers: getIcon picks its drawable from the read state, and a
 * factory builds the notification-permission message.
 */
package com.melritia.shiva.database.model

import com.melritia.shiva.R

data class Message(
    val id: Int = 0,
    val title: String,
    val description: String,
    val time: Long = System.currentTimeMillis(),
    val type: MessageType,
    val read: Boolean = false
)


/**
 * A read message gets the fixed package badge; forceRead overrides that, so read = true with
 * forceRead = true returns type.icon.
 */
fun Message.getIcon(forceRead: Boolean = false) = if (this.read && !forceRead) R.drawable.modal_badge_package else this.type.icon

fun getNotificationPermissionMessage() = Message(
    title = "دسترسی نوتیفیکیشن",
    description = "با توجه به اینکه دسترسی نوتیفیکیشن را به نرم‌افزار نداده‌اید، امکان بهره‌مندی از یادآوری‌های مهم برنامه را ندارید. برای بهبود عملکرد نرم‌افزار لطفا دسترسی نوتیفیکیشن را فعال کنید.",
    type = MessageType.NOTIFICATION_PERMISSION
)
