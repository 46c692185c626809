// Bridges to androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda), as k0.h does.
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = k0.h.d(key, block, composer)
}
