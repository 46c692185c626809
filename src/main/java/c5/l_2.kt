// Bridge to appcompat's TintTypedArray (E: obtainStyledAttributes with defStyleRes 0).
package c5

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.TintTypedArray

object l_2 {
    @JvmStatic fun E(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int): TintTypedArray =
        TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0)
}
