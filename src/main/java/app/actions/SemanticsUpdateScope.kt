// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 22): a registry observing an update, and the
// handle of that observation.
package app.actions

class SemanticsUpdateScope(@JvmField val registry: Registry) {
    @JvmField var handle: Any? = null

    fun interface Registry {
        fun observe(action: Any): Any?
    }
}
