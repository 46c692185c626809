@file:Suppress("UNCHECKED_CAST")
// Bridge: ui's SemanticsPropertiesKt under this name (app/ui4's DispatchLambda kinds 1, 10): setIntProperty is the
// role setter (Role's packed int: 0 Button ... 8 Carousel).
package app.util

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object DrawerItems {
    private val roles = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
        Role.ValuePicker, Role.Carousel
    )

    @JvmStatic fun setIntProperty(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = roles[value]
    }
}
