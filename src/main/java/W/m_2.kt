package W

// Bridge to androidx.compose.foundation.gestures.DragScope (its one member dragBy is the code's a(Float)).
typealias m_2 = androidx.compose.foundation.gestures.DragScope
