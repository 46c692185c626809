package uicore

typealias ModifierMaterializer = ui.ModifierMaterializer
