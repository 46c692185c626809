package app.settings.update

// The fetch state under the package NetworkStateHandler imports it from.
typealias FetchState = app.fetch.FetchState
