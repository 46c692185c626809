// Bridges to androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda), as k0.h does.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = k0.h.d(key, block, composer)
    /**
     * Same call as rememberLambda. Both forward key, block and composer unchanged to k0.h.d, which
     * remembers a tracked ComposableLambda.
     */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = k0.h.d(key, block, composer)
}
