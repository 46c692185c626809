package material

/** The material typography under the name the count banner reads (subtitle and caption). */
typealias TypeScale = androidx.compose.material.Typography
