// Bridges to androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda), as k0.h does.
package app.compose.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaKt {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = k0.h.d(key, block, composer)
}
