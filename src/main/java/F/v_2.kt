package F

/** A lazy layout's cached item content (library internal), as DispatchFunction kind 10 hands it to an EffectDisposer. */
interface v_2
