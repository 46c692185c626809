package app.ui.compose2

// Reads a library object's private field (AuthDisposable kind 2 reaches SaveableStateHolderImpl's
// registries and savedStates, which have no accessor outside their own file).
@Suppress("UNCHECKED_CAST")
internal fun <T> privateField(owner: Any, name: String): T =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
