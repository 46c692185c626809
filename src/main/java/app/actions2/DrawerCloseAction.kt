package app.actions2

/** talvilia LevelLoaderCoroutine's name for what runs once the level is loaded: it gets whether the level is already cleared. */
typealias DrawerCloseAction = (Boolean) -> Unit
