/*
 * Exposes the Ctrl state of a Compose key event as a property reference. get unwraps the event to
 * its native Android event and returns that event's Ctrl flag as Any?.
 */
package app.actions

import androidx.compose.ui.input.key.KeyEvent
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference that reads whether Ctrl is held for a [KeyEvent]. */
class CtrlPressedProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The cast means any receiver that is not a KeyEvent throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KeyEvent).nativeKeyEvent.isCtrlPressed
    }

    companion object {
        const val KIND = 0

        init {
            CtrlPressedProperty(
                Class.forName("androidx.compose.ui.input.key.KeyEvent_androidKt"),
                "isCtrlPressed",
                "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
                1
            )
        }
    }
}
