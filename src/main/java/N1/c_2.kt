// Bridge to androidx.core's ColorStateListInflaterCompat (b: createFromXmlInner).
package N1

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import androidx.core.content.res.ColorStateListInflaterCompat
import org.xmlpull.v1.XmlPullParser

object c_2 {
    /**
     * The parser must already be at the selector start tag; the item children are read from there,
     * and theme attributes resolve only when theme is non-null.
     */
    @JvmStatic fun b(resources: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme)
}
