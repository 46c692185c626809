package app.errors

// A classified backend failure: MultiCaseCoroutine kind 9 compares UiErrors.classify's result with it.
typealias ErrorType = app.ui.screens.ApiError
