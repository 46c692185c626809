package app.ui.shared

typealias UiHelpers = app.ui.common2.UiHelpers
