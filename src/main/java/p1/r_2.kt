// Bridge: Compose's DialogWrapper, the platform dialog Compose's Dialog shows. The class is not public in the ui
// library's bytecode (a cast or a constructor call to it fails at run time), so the Dialog copy holds it through this
// class: the library's own wrapper, made by reflection from the same arguments, seen as the ComponentDialog it is.
package p1

import android.view.View
import androidx.activity.ComponentDialog
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import app.work.newPrivate
import java.util.UUID

class r_2(
    onDismiss: () -> Unit,
    properties: DialogProperties,
    view: View,
    layoutDirection: LayoutDirection,
    density: Density,
    id: UUID,
) {
    val dialog: ComponentDialog =
        newPrivate("androidx.compose.ui.window.DialogWrapper", onDismiss, properties, view, layoutDirection, density, id) as ComponentDialog
}
