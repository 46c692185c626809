package inject

/** javax.inject.Provider as the graph's providers implement it (Kotlin and Java). */
fun interface LazyProvider<T> : javax.inject.Provider<T>
