// Bridges to androidx.compose.runtime.internal's ComposableLambda and rememberComposableLambda (through k0.h) under these names.
package lambda

import androidx.compose.runtime.Composer

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = k0.h.d(key, block, composer)
}
