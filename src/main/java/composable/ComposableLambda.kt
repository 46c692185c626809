// Bridges to androidx.compose.runtime.internal's rememberComposableLambda.
package composable

/** rememberComposableLambda in the lowered form app.ui6.SemanticsLambda calls (key, block, composer), as k0.h.d does. */
fun rememberComposableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = k0.h.d(key, block, composer)
