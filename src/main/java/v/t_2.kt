// Bridge: v.t_2 is foundation's Clickable_androidKt; a is TapIndicationDelay (the coroutine5 state-machine lambda kind 0).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package v

object t_2 {
    @JvmStatic
    val a: Long get() = androidx.compose.foundation.TapIndicationDelay
}
