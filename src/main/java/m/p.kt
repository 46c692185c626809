// Bridge to appcompat's AppCompatDrawableManager (d: tintDrawable). It is package-private, which Kotlin cannot call,
// so it is reached reflectively.
package m

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.TintInfo

object p {
    private val tintDrawable by lazy {
        AppCompatDrawableManager::class.java.getDeclaredMethod(
            "tintDrawable", Drawable::class.java, TintInfo::class.java, IntArray::class.java
        ).apply { isAccessible = true }
    }

    @JvmStatic fun d(drawable: Drawable, tint: TintInfo, state: IntArray) { tintDrawable.invoke(null, drawable, tint, state) }
}
