// Bridge: Compose's DialogLayout measure policy (AndroidDialog_androidKt's DialogLayout$1$1 singleton).
package p1

import androidx.compose.ui.layout.MeasurePolicy

object e_2 {
    @JvmField val b: MeasurePolicy = Class.forName("androidx.compose.ui.window.AndroidDialog_androidKt\$DialogLayout\$1\$1")
        .getField("INSTANCE").apply { isAccessible = true }.get(null) as MeasurePolicy
}
