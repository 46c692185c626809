package app.home

/** The home screen's state under the package conversation SuspendLambdaContinuation kind 23 imports it from. */
typealias HomeUiState = home.HomeUiState
