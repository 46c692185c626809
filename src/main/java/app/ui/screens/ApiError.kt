package app.ui.screens

/**
 * What went wrong with a backend call, as the screens show it. [app.shiva.core.toErrorType] maps an
 * exception to one of these.
 */
enum class ApiError {
    NO_INTERNET,
    BAD_REQUEST,
    UNAUTHORIZED,
    FORBIDDEN,
    HTTP_NO_CONTENT,
    HTTP_NOT_ACCEPTABLE,
    TOO_MANY_REQUEST,
    UNKNOWN_ERROR
}
