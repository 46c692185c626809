/*
 * Image address and style for one circular preview in a more-items row.
 */
package enhancement

import api.model.Style

data class EnhancementMoreItem(
    val image: String,
    val style: Style
)
