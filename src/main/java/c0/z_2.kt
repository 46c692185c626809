// Bridge to androidx.compose.runtime.CompositionImpl (internal to the runtime; callers get file Suppress): its read and
// write observers' calls as z (recordReadOf) and A (recordWriteOf).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c0

import androidx.compose.runtime.CompositionImpl

internal typealias z_2 = CompositionImpl

internal fun CompositionImpl.z(value: Any?) = recordReadOf(value as Any)

internal fun CompositionImpl.A(value: Any?) = recordWriteOf(value as Any)
