package app.ui.screens

/** An error to show, as the [ApiError] it maps to (null when none is known). */
data class ErrorInfo @JvmOverloads constructor(val error: ApiError?, val termTitle: String? = null)
