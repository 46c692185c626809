package app.semantics

/** A node's semantics as UiActionLambda kind 21 fills it: key/value pairs. */
interface SemanticConfig {
    fun set(key: Any, value: Any?)
}

/** A semantics property key; assign stores a value for it in a configuration. */
class SemanticKey(val name: String) {
    fun assign(config: SemanticConfig, value: Any?) = config.set(this, value)
}

object SemanticKeys {
    val title = SemanticKey("PaneTitle")
}

object SemanticActionKeys {
    val close = SemanticKey("Dismiss")
}

/** A semantics action: its label (null for the default) and the action run. */
class SemanticAction(val label: String?, val action: Function<*>?)
