package F

/** A lazy layout internal, as DispatchFunction kind 11 hands it to an EffectDisposer. */
interface G_2
