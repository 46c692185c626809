/*
 * Holds the background color strings that StyleColorsKt.kt turns into colors.
 */
package api.model

data class Style(
    val image_background: String = "",
    val course_background: String = "",
)
