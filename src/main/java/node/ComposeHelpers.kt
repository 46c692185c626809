// Bridges to Compose helpers under this name: the content colour (onBackground) at an alpha, and mutableStateOf with a policy.
package node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object ComposeHelpers {
    @JvmStatic fun contentColorWithAlpha(composer: Composer, alpha: Float): Long =
        H2.h.O(composer).onBackground.copy(alpha = alpha).value.toLong()

    @JvmStatic fun <T> rememberState(value: T, policy: SnapshotMutationPolicy<T>, composer: Composer): MutableState<T> =
        mutableStateOf(value, policy)
}
