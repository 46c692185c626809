package inject

typealias LazyProvider<T> = javax.inject.Provider<T>
