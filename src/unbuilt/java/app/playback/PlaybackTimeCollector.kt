package app.playback

import I0.M_2
import I0.m_2
import x.G0_2

// Pointer input handlers; `kind` selects which one runs.
class PlaybackTimeCollector(
    val callback: (Any?) -> Any?,
    val kind: Int
) : suspend (M_2) -> Unit {

    override suspend fun invoke(scope: M_2) {
        when (kind) {
            0 -> {
                // Report the press position, then wait for the pointer to go up.
                val down = ic.a.z(scope)
                down.a()
                callback(v0.a(down.c))
                val gestureDefaults = G0_2.a_5
                // up may be null, so up.a() is called only when an up event arrives.
                val up = G0_2.h(scope, m_2.Main)
                up?.a()
            }

            else -> {
                // The loop never returns; it ends only when the coroutine is cancelled or scope.b
                // throws. The callback gets the negated Y result for every event.
                while (true) {
                    val event = scope.b(m_2.Initial)
                    callback(!G0.c_2.Y(event))
                }
            }
        }
    }
}
