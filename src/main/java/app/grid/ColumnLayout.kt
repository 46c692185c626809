package app.grid

typealias ColumnLayout = layout.ColumnLayout
