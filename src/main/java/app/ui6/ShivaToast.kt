package app.ui6

import java.util.UUID

/**
 * Each instance gets a random id by default. Two toasts with the same resId and text are therefore
 * not equal unless the id is passed.
 */
data class ShivaToast(
    val resId: Int? = 2131886895,
    val text: String = "",
    val id: String = UUID.randomUUID().toString()
)
