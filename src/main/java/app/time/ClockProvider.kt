package app.time

/** HomeViewModel's `clock`: the merged holder ServiceFactory 55 builds as app.clock.ClockProvider(29). */
typealias ClockProvider = app.clock.ClockProvider
