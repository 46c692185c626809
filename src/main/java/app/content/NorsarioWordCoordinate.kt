/*
 * A row and column position serialized by kotlinx.serialization under a fixed serial name instead
 * of its Kotlin class path.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.melritia.shiva.model.api.game.NorsarioWordCoordinate")
data class NorsarioWordCoordinate(
    val row: Int,
    val col: Int,
)
