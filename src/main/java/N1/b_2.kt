// Bridge to androidx.core's TypedArrayUtils (h: obtainAttributes).
package N1

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils

object b_2 {
    /**
     * With a null theme only the attribute set's own values are read; the caller must recycle the
     * returned TypedArray.
     */
    @JvmStatic fun h(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, styleable: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable)
}
