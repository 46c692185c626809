package util

// The screens' error helpers under the package MultiCaseSuspendLambda imports them from.
typealias UiErrors = app.analytics.UiErrors
