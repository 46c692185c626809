// Bridge to the dispose result of SaveableStateHolderImpl.SaveableStateProvider's DisposableEffect (library-private):
// on dispose it saves the key's registry into the saved states and drops the key's registry. Kind 2 is that result.
package lazyitems

import androidx.compose.runtime.DisposableEffectResult

fun DisposeLambda(holder: Any, key: Any?, registry: Any, kind: Int): DisposableEffectResult {
    check(kind == 2) { "DisposeLambda kind $kind is not written" }
    return app.work.newPrivate(
        "androidx.compose.runtime.saveable.SaveableStateHolderImpl\$SaveableStateProvider\$lambda\$0\$1\$0\$\$inlined\$onDispose\$1",
        holder, key, registry
    ) as DisposableEffectResult
}
