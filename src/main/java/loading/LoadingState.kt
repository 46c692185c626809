/*
 * Gives arman.status.MapStatus the name LoadingState inside this package.
 */
package loading

typealias LoadingState = arman.status.MapStatus
