// Bridges to androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package k0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object h {
    @JvmStatic fun d(key: Int, block: Any, composer: Composer): ComposableLambda {
        val content: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        // Casts the composable lambda to its runtime shape, a function of composer and changed
        // mask, and invokes it with mask 0 to get the remembered lambda.
        return (content as (Composer, Int) -> ComposableLambda)(composer, 0)
    }
}
