// Bridges to androidx.compose.ui.semantics.SemanticsPropertiesKt (b: contentDescription, c: role by its index).
package W0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object u_2 {
    /**
     * The list order fixes the meaning of c's index: 0 is Button and 6 is DropdownList.
     */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /**
     * A null value is stored as an empty description rather than leaving it unset.
     */
    @JvmStatic fun b(receiver: SemanticsPropertyReceiver, value: String?) { receiver.contentDescription = value.orEmpty() }

    /**
     * For example, c(receiver, 5) sets Role.Image; an index outside 0..6 throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = roles[role] }
}
