package pb

import app.shiva.core.toErrorType

/** app.shiva.core's mapping of a failed call to its ApiError, under the R8 name its callers use. */
fun toErrorType(error: Throwable, log: Boolean) = error.toErrorType(log)
