package types

// The profile change outcome under the package DispatchingCallback imports it from.
typealias ErrorType = app.profile.ErrorType
