package app.network

/**
 * A backend answer whose HTTP status is not 2xx; [ApiCallAdapterFactory] raises it for every call.
 */
class HttpErrorException(val code: Int, message: String) : Exception("HTTP $code $message")
