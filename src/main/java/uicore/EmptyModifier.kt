package uicore

typealias EmptyModifier = ui.EmptyModifier
