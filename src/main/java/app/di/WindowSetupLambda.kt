package app.di

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import app.actions.DispatchingCallback
import app.ui.common.CardPaymentInfo
import com.melritia.shiva.MainActivity
import app.work.privateMethod

class WindowSetupLambda(
    val target: Any,
    val flag: Boolean,
    val kind: Int,
) : () -> Unit {
    /**
     * This constructor always selects kind 1.
     */
    constructor(flag: Boolean, target: CardPaymentInfo) : this(target, flag, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                // MainActivity's edge-to-edge setup (EdgeToEdge.enable): the status bar follows the night mode, the
                // flag picks a light or dark navigation bar; the library's own function (its inlined copy is kept,
                // unbuilt, beside this file).
                val activity = target as MainActivity
                val navigationBarStyle = if (flag) SystemBarStyle.light(0, 0) else SystemBarStyle.dark(0)
                activity.enableEdgeToEdge(SystemBarStyle.auto(0, 0), navigationBarStyle)
            }
            1 -> {
                val paymentInfo = target as CardPaymentInfo
                // Unit is emitted only when the flag is set and an emitter exists.
                if (flag) {
                    val emitter = paymentInfo.i()
                    emitter?.h(Unit)
                }
            }
            2 -> {
                val callback = target as DispatchingCallback
                // The callback receives the negated flag.
                callback.invoke(!flag)
            }
            else -> {
                // Room's connection pool timing out (ConnectionPoolImpl.onTimeout; true: a reader, false: a writer): the
                // library's own member (its inlined copy is kept, unbuilt, beside this file).
                privateMethod(Class.forName("androidx.room.coroutines.ConnectionPoolImpl"), "onTimeout").invoke(target, flag)
            }
        }
    }
}
