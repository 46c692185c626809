package state

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a screen's loading flag.
data class LoadingUiState(val isLoading: Boolean = false)
