// app.ui.compose2.AuthContent reads the dimensions local (dimensionsLocal) under this name: LayoutComposables.
package app.fonts

typealias KozminiUtil = LayoutComposables
