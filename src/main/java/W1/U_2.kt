// Bridge to androidx.core's ViewCompat (j: saveAttributeDataForStyleable with defStyleRes 0).
package W1

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat

object U_2 {
    /** A static Field of ViewCompat that SortComparator mode 9 reads only so the class is initialised (value unused). */
    @JvmField val a: java.lang.reflect.Field? = null

    @JvmStatic fun j(view: View, context: Context, styleable: IntArray, attrs: AttributeSet?, typedArray: TypedArray, defStyleAttr: Int) =
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0)
}
