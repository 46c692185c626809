// Bridge to androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode (app.purchase2.SuspendTask
// kind 6, its launchTextInputSession block).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package T

internal typealias k_2 = androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
