package levelactions

/**
 * Missing from the tree, written from its caller app.talvilia.ListSectionContent (kind 11): the season page's level click
 * is app.ui.SwitchLambda kind 11 (the season's view model, the sound view model, the nav controller, the snackbar state;
 * the same captures in the same order): it asks the play manager whether the tapped level is opened (LevelLoaderCoroutine)
 * and opens its board only then.
 */
typealias LevelActions = app.ui.SwitchLambda
