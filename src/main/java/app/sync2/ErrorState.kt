/*
 * Request state that carries an ApiError.
 */
package app.sync2

import app.ui.screens.ApiError

data class ErrorState(val apiError : ApiError): RequestState()
