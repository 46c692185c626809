// Written from its one caller, app.ui.compose.LambdaDispatcher (kinds 0-2: a child placed at an offset, in dp or
// from a provider, mirrored for right-to-left layouts when rtlAware).
package app.ui.compose

/** A dp offset (kind 0). */
class SubscriptionContinuation(@JvmField var offsetX: Float, @JvmField var offsetY: Float, @JvmField var rtlAware: Boolean)

/** An offset from a provider returning a PackedOffset (kind 1). */
class SubscriptionFetchBlock<T>(@JvmField var offsetProvider: (Any?) -> Any?, @JvmField var rtlAware: Boolean)

/** A dp offset (kind 2). */
class PurchaseContinuation(@JvmField var offsetX: Float, @JvmField var offsetY: Float, @JvmField var rtlAware: Boolean)
