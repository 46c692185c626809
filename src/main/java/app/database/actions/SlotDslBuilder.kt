// Bridge: LazyListScope under the name app.ui.compose.LambdaDispatcher's list kinds (15, 16, 27) use.
package app.database.actions

typealias SlotDslBuilder = androidx.compose.foundation.lazy.LazyListScope
