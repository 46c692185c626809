package clicks

/** The route table's kind 20 name for app.download.UiActionLambda: its kind 21 opens the clicked item's detail route. */
typealias ItemClickAction = app.download.UiActionLambda
