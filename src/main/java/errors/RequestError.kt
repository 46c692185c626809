package errors

// The backend failure a chat request hands back (MultiCaseSuspendLambda kinds 5 and 8).
typealias RequestError = app.ui.screens.ApiError
