package handlers

import errors.RequestError
import kotlin.coroutines.Continuation

// The step a failed request's error goes to (MultiCaseSuspendLambda kind 5 calls it with its own frame): a suspend
// function of the error, in the frame form the kind invokes.
typealias ErrorHandler = (RequestError?, Continuation<Any?>) -> Any?
