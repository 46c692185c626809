/*
 * Holds a toast message: optional resource id, text, and random UUID id.
 */
package app.ui6

import com.melritia.shiva.R
import java.util.UUID

data class ShivaToast(
    val resId: Int? = R.string.shiva_toast_32f,
    val text: String = "",
    val id: String = UUID.randomUUID().toString()
)
