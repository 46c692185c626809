package screens

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a screen's entry: its title resource.
data class ScreenEntry(val titleRes: Int)
