// Bridge: Coil's request types under the names TaggedHolder's memory-cache service uses.
package app.request

typealias SuccessResult = coil.request.SuccessResult
