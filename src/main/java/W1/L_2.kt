// Bridge to androidx.core's ViewCompat (g: getZ).
package W1

import android.view.View
import androidx.core.view.ViewCompat

object L_2 {
    @JvmStatic fun g(view: View): Float = ViewCompat.getZ(view)
}
