// Bridges to androidx.compose.runtime.internal's ComposableLambda and rememberComposableLambda (through k0.h) under these names.
package lambda

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda = k0.h.d(key, block, composer)
}
