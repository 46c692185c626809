// Bridge to androidx.core's EdgeEffectCompat.
package compat

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object EdgeEffects {
    /**
     * JvmStatic lets Java callers reach getDistance as a plain static method on EdgeEffects.
     */
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = EdgeEffectCompat.getDistance(effect)
}
