// Bridges to R8 outlines parked under this package name: updateChangedFlags after a null check, LocalViewModelStoreOwner.current in its group, toString builders.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object W_2 {
    @JvmStatic fun j(changed: Int?, value: kotlin.Any?, name: String, flags: Int): Int {
        requireNotNull(changed)
        requireNotNull(value) { name }
        return updateChangedFlags(flags)
    }

    // The screen's own restart group (sourceKey) opens here: each caller ends it (endRestartGroup) and starts none.
    @JvmStatic fun k(composer: Composer, sourceKey: Int, groupKey: Int, composer2: Composer): ViewModelStoreOwner? {
        composer.startRestartGroup(sourceKey)
        composer.startReplaceableGroup(groupKey)
        val content: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (content as (Composer, Int) -> ViewModelStoreOwner?)(composer2, 0)
    }

    @JvmStatic fun m(a: kotlin.Any?, b: kotlin.Any?, prefix: String, middle: String, suffix: String): String = prefix + a + middle + b + suffix

    @JvmStatic fun n(a: kotlin.Any?, prefix: String, suffix: String): String = prefix + a + suffix

    @JvmStatic fun o(a: kotlin.Any?, suffix: String, builder: StringBuilder): String = builder.append(a).append(suffix).toString()

    @JvmStatic fun t(builder: StringBuilder, a: kotlin.Any?, suffix: String): String = builder.append(a).append(suffix).toString()

    @JvmStatic fun r(builder: StringBuilder, a: kotlin.Any?, suffix: Char): String = builder.append(a).append(suffix).toString()
}
