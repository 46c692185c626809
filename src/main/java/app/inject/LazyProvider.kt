package app.inject

/** ServiceFactory's name for javax.inject.Provider: each view-model factory hands out its object as Any?. */
typealias LazyProvider = javax.inject.Provider<Any?>
