// Written from its callers (app.ui.ComposeLambdaWrapper kind 0, app.tiles.MapTileLayer): a supplier of the map's scale
// (a Float) or its pan offset (an Offset), read when the tiles are drawn.
package app.ui.actions

fun interface FloatOrSizeSupplier : () -> Any
