/*
 * Box-scoped composable body that, unless skipped, passes four things to W.F0_2.b: the value
 * G0.c_2.c0 returns for kind, a description built from label, a modifier derived from the box
 * scope and fillMaxSize(0.5F), and color.
 */
package app.ui6
import c0.*
import B.a
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope

/** Content of a navigation box that shows an icon with an optional description. */
public class NavBoxContent(val kind: Int, val label: Int?, val color: Long) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o1 as BoxScope
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // Adds the scope's change bits when the caller did not provide them.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skips only when dirty masked with 0x5b is exactly 18. For example, changed 0x10 with an
        // unchanged scope gives dirty 0x12, which qualifies if the composer is skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = G0.c_2.c0(kind, composer, 8)
            val impl = composer as Composer
            impl.startReplaceGroup(-281381754)
            val label = this.label
            // A null label gives a null description.
            val description = if (label != null) F4.f_2.K(label, impl) else null
            impl.p(false)
            W.F0_2.b(
                icon, description,
                scope.a(
                    androidx.compose.foundation.layout.a.c(
                        p0.o_2.a.fillMaxSize(0.5F), 1.0F, false,
                    ),
                    p0.c_2.e,
                ),
                color, impl, 0, 0,
            )
        }
        return Sb.A_2.a
    }
}
