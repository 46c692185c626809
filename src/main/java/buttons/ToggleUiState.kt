package buttons

// Missing from the tree, written from app.ui.compose2.ComposableLambda (another build's scenes): the toggle screen's option (its label
// resource and whether it is on).
data class ToggleUiState(val option: ToggleOption)

data class ToggleOption(val labelRes: Int, val selected: Boolean)

typealias ToggleViewModel = toggle.ToggleViewModel
