// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 19): a shape's stroke width.
package app.actions

class ShapeSpec(@JvmField val strokeWidth: Float)
