package app.time

typealias ClockProvider = app.util.ClockProvider
