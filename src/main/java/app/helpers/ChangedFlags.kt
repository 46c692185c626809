// Missing from the tree, written from its caller (app.callbacks.StringCallback): the changed flags a restart passes on for
// a parameter (its value and name given): the flags given, updated as updateChangedFlags does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.helpers

import androidx.compose.runtime.updateChangedFlags

@Suppress("UNUSED_PARAMETER")
fun checkedChangedFlags(changed: Int, value: Any?, name: String, flags: Int): Int = updateChangedFlags(flags)
