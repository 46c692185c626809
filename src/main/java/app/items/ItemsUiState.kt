package app.items

import app.util.maskedArgument

/**
 * Missing from the tree; written from app.callbacks.ListContentInvoker kind 3: a list of items and its text (the
 * items joined).
 */
data class ItemsUiState(
    val itemsText: String = "",
    val items: List<*> = emptyList<Any?>(),
) {
    companion object {
        /**
         * The copy with a default mask as kind 3 calls it: position 5 is the text, 8 the items; the other 25 positions
         * are fields of the caller's version that no caller reads, kept by its mask.
         */
        @JvmStatic
        fun copy(state: ItemsUiState, vararg values: Any?): ItemsUiState {
            fun <T> value(index: Int, kept: T): T = maskedArgument(values, index, kept)
            return state.copy(itemsText = value(5, state.itemsText), items = value(8, state.items))
        }
    }
}
