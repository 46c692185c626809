// Bridge: foundation MutatePriority (Default, UserInput, PreventUserInput) under the name the callers use.
package app.coroutine5

typealias Y_2 = androidx.compose.foundation.MutatePriority
