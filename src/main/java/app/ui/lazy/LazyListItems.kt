package app.ui.lazy

/** LazyListScope.item with a prebuilt composable lambda, under the name ListContentInvoker uses. */
typealias LazyListItems = app.listitems.ListItems
