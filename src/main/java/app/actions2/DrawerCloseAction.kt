package app.actions2

/** talvilia LevelLoaderCoroutine's name for what runs once the level is checked: it gets the level's status (opened or locked). */
typealias DrawerCloseAction = (app.norsario.enums.LevelStatus) -> Unit
