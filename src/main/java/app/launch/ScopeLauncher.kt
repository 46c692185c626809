package app.launch

import app.drawer.DrawerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches [block] in [scope] on each call; kind 6 (made from a drawer) closes the drawer. */
class ScopeLauncher(
    private val scope: CoroutineScope,
    private val block: (suspend CoroutineScope.() -> Unit)?,
    private val drawer: DrawerModel?,
) : () -> Unit {
    constructor(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) : this(scope, { block(this) }, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, drawer: DrawerModel, scope: CoroutineScope) : this(scope, null, drawer)

    override fun invoke() {
        val drawer = drawer
        if (drawer != null) scope.launch { drawer.close() } else scope.launch(block = block!!)
    }
}
