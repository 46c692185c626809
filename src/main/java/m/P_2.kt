// Bridge to appcompat's DrawableUtils (a: fixDrawable, b: parseTintMode). fixDrawable is package-private, which
// Kotlin cannot call, so it is reached reflectively.
package m

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.DrawableUtils

object P_2 {
    private val fixDrawable by lazy {
        DrawableUtils::class.java.getDeclaredMethod("fixDrawable", Drawable::class.java).apply { isAccessible = true }
    }

    @JvmStatic fun a(drawable: Drawable) { fixDrawable.invoke(null, drawable) }

    @JvmStatic fun b(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = DrawableUtils.parseTintMode(value, defaultMode)
}
