package app.drawable

import android.os.Handler
import android.os.Looper

/**
 * Simple wrapper so that we avoid creating a [Handler] instance before it is needed.
 */
internal object MainHandlerSupplier {
    /**
     * Lazy, so the main-looper Handler is built only on first use.
     */
    val instance = lazy { Handler(Looper.getMainLooper()) }
}
