// Bridge to Room's StringUtil.appendPlaceholders (count first, as the lowered DAO code calls it) and, under the same
// R8-merged name, activity-compose's rememberLauncherForActivityResult (P).
package X8

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun P(contract: ActivityResultContract<*, *>, onResult: (Any?) -> Any?, composer: Composer, changed: Int):
        ManagedActivityResultLauncher<Any?, Any?> {
        var launcher: ManagedActivityResultLauncher<Any?, Any?>? = null
        val content: @Composable () -> Unit = {
            launcher = rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult(it) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
        return launcher!!
    }

    @JvmStatic fun x(count: Int, builder: StringBuilder) = app.util.appendPlaceholders(count, builder)
}
