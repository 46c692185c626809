// Missing from the tree, written from its caller (app.callbacks.StringCallback): the changed flags a restart passes on for
// a parameter (its value and name given): the tree's W_2.j (app.util.Utils.hashWithKey) under the name that caller uses.
package app.helpers

fun checkedChangedFlags(changed: Int, value: Any?, name: String, flags: Int): Int = app.util.Utils.hashWithKey(changed, value, name, flags)
