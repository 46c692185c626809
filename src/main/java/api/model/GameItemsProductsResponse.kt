/*
 * Defaults give an empty product list and a false status when those arguments are omitted.
 */
package api.model

import app.course.GameProduct

data class GameItemsProductsResponse(
    val data: List<GameProduct> = emptyList(),
    val status: Boolean = false
)
