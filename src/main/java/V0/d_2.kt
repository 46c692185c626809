// Bridge to androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback (app.purchase2.SuspendTask kind 9, its
// onScrollCaptureEnd block).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package V0

internal typealias d_2 = androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
