// Written from its one caller, app.ui.compose.LambdaDispatcher: an x/y pair packed in one Long (x high, y low).
package app.geometry

class PackedOffset(@JvmField val packedValue: Long)
