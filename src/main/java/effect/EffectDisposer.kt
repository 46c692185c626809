package effect

/**
 * Written from its only caller (DispatchFunction kinds 8, 10 and 11): the value a disposable effect's start returns,
 * holding its owner and the kind (0 an EffectHost, 1 and 3 lazy layout internals). What disposing does is not in the tree.
 */
class EffectDisposer(@JvmField val target: Any?, @JvmField val kind: Int)
