package helpers

typealias UiHelpers = app.ui.common2.UiHelpers
