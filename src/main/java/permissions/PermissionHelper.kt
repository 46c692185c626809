package permissions

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.checkSelfPermission under the name the Java callers use. */
object PermissionHelper {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
