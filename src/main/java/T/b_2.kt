// Bridge to androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter (app.purchase2.SuspendTask
// kind 4, its startInput's stylus handwriting block).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package T

internal typealias b_2 = androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
