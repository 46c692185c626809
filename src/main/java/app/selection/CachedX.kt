// The cached x of foundation's TextFieldPreparedSelection (the key handler's cursor in UiActionLambda kind 8; its
// members under the names the lowered code uses: app/ui/TextFieldKeyNames.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.selection

import androidx.compose.foundation.text.selection.TextPreparedSelectionState

/** The cursor's cached horizontal position (kept across vertical moves). */
internal class CachedX(private val state: TextPreparedSelectionState) {
    var value: Float?
        get() = state.cachedX
        set(v) { state.cachedX = v }
}
