package effect

/** The owner of a disposable effect, as DispatchFunction kind 8 hands it to an EffectDisposer. */
interface EffectHost
