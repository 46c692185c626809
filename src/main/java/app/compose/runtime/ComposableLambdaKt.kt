// Bridges to androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda), as k0.h does.
package app.compose.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaKt {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = k0.h.d(key, block, composer)

    /** The library's lowered form: (key, tracked, block, composer, changed); the lambda is always tracked. */
    @JvmStatic fun rememberComposableLambda(key: Int, @Suppress("UNUSED_PARAMETER") tracked: Boolean, block: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): ComposableLambda =
        k0.h.d(key, block, composer)

    /** The short form some callers use: (key, block, composer). */
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = k0.h.d(key, block, composer)
}
