// Bridges: the semantics receiver and SemanticsPropertiesKt's setters under the names app.ui4.DispatchLambda kinds 1,
// 9 and 10 use: setIntProperty sets the role (0: a button; the only value given), delegatedProperties are the file's
// delegated properties (index 5 is isContainer, whose key is the traversal-group key the library keeps it as).
package app.util

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

typealias DrawerItem = SemanticsPropertyReceiver

object DrawerItems {
    fun setIntProperty(receiver: SemanticsPropertyReceiver, value: Int) {
        check(value == 0) { "role $value is not written" }
        receiver.role = Role.Button
    }

    val delegatedProperties: Array<Any?> get() =
        app.work.privateField(Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt"), "\$\$delegatedProperties")
            .get(null) as Array<Any?>
}

object DrawerDefaults {
    val booleanKey get() = SemanticsProperties.IsTraversalGroup
}

/** A value kind 21 takes and ignores; no member is read. */
typealias Panel = Any
