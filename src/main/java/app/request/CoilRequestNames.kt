// Bridge: Coil's request types under the names TaggedHolder's memory-cache service uses.
package app.request

typealias ImageRequest = coil.request.ImageRequest
typealias SuccessResult = coil.request.SuccessResult
