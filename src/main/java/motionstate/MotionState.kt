// Bridge: a remembered mutable state with the given policy (O0.A_2.p), under the name app.ui6.SemanticsLambda uses.
package motionstate

import androidx.compose.runtime.Composer

fun rememberState(value: Unit, policy: Any, composer: Composer) = O0.A_2.p(value, policy, composer)
