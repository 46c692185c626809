package app.shiva.core

import app.network.HttpErrorException
import app.ui.screens.ApiError
import java.io.IOException
import retrofit2.HttpException

/**
 * Maps a failed backend call to the error the screens show: no connection, one of the HTTP
 * statuses they tell apart, or UNKNOWN_ERROR. With [log] the exception is also printed.
 */
fun Throwable.toErrorType(log: Boolean = false): ApiError {
    if (log) printStackTrace()
    val code = when (this) {
        is HttpErrorException -> code
        is HttpException -> code()
        is IOException -> return ApiError.NO_INTERNET
        else -> return ApiError.UNKNOWN_ERROR
    }
    return when (code) {
        204 -> ApiError.HTTP_NO_CONTENT
        400 -> ApiError.BAD_REQUEST
        401 -> ApiError.UNAUTHORIZED
        403 -> ApiError.FORBIDDEN
        406 -> ApiError.HTTP_NOT_ACCEPTABLE
        429 -> ApiError.TOO_MANY_REQUEST
        else -> ApiError.UNKNOWN_ERROR
    }
}
