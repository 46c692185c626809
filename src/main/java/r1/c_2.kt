// Bridges to androidx.constraintlayout.compose.CompositionSource (internal to the library; its inlined MotionLayout callers read it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package r1

internal typealias c_2 = androidx.constraintlayout.compose.CompositionSource
