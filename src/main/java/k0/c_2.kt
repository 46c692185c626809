// Bridges to androidx.compose.runtime.internal.ComposableLambda (ComposableLambdaImpl; constructor arguments in R8 order; b(...) is invoke).
package k0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias c_2 = ComposableLambda

fun c_2(block: Any, tracked: Boolean, key: Int): c_2 = composableLambdaInstance(key, tracked, block)

fun c_2.b(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
