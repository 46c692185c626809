/*
 * Re-exports the speech module's VoskEngineState under the speech package, unchanged.
 */
package speech

typealias VoskEngineState = com.melritia.shiva.speech.enums.VoskEngineState
