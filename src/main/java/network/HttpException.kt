package network

/** Missing from the tree, written from NotificationInteractionWorker: a server answer with the HTTP status [statusCode]. */
class HttpException(val statusCode: Int, message: String? = null) : Exception(message ?: "HTTP $statusCode")
