package season

import kotlinx.serialization.Serializable

/** A Norsario season, stored by name. */
@Serializable
enum class Season { ONE }
