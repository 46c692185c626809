// The error type of a failure under the name app.ui.compose.LambdaDispatcher kind 11 (the leaderboard's load failure)
// calls it by (pb.toErrorType).
package app.shiva.core

import app.ui.screens.ApiError

fun errorInfo(error: Throwable, log: Boolean): ApiError = pb.toErrorType(error, log)
