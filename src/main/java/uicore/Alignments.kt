package uicore

typealias Alignments = ui.Alignments
