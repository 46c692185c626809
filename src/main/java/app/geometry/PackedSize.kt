// Written from its one caller, app.ui.compose.LambdaDispatcher: a width/height (or span constraint) pair packed in one Long.
package app.geometry

class PackedSize(@JvmField val packedValue: Long)
