package app.ui4

/** The material colours as the lowered composables read them from LocalColors. */
typealias ColorScheme = androidx.compose.material.Colors
