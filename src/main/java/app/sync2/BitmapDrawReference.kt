/*
 * Adapts a NotificationHelper's showNotification into a Kotlin function reference, so the bound
 * helper can be passed wherever a (Notification2, String, Int, Bitmap?, Int?) -> Any? is expected.
 * FunctionReferenceImpl holds the receiver and the reference metadata.
 */
package app.sync2

import android.graphics.Bitmap
import app.course.Notification2
import app.notification.NotificationHelper
import kotlin.jvm.internal.FunctionReferenceImpl

class BitmapDrawReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Notification2, String, Int, Bitmap?, Int?) -> Any? {

    override fun invoke(p0: Notification2, p1: String, p2: Int, p3: Bitmap?, p4: Int?): Any? {
        when (variant) {
            0 -> (receiver as NotificationHelper).showNotification(p0, p1, p2, p3, p4)
            1 -> (receiver as NotificationHelper).showNotification(p0, p1, p2, p3, p4)
            2 -> (receiver as NotificationHelper).showNotification(p0, p1, p2, p3, p4)
            else -> (receiver as NotificationHelper).showNotification(p0, p1, p2, p3, p4)
        }
        // Unit is returned whatever showNotification yields. A receiver that is not a
        // NotificationHelper makes the cast throw in every variant.
        return Unit
    }
}
