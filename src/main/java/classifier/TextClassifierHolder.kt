// Bridge: foundation's PlatformSelectionBehaviorsImpl (a selection's text classification) under the name WorkerCoroutine
// kind 14 uses (its private members: app/work/WorkerCoroutineNames.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package classifier

typealias TextClassifierHolder = androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
