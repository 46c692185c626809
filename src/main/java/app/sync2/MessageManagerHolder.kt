/*
 * Holds a single NotificationPermissionState as the read-only messageManager property.
 */
package app.sync2

class MessageManagerHolder(val messageManager: NotificationPermissionState)
