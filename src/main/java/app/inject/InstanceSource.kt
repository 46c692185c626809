package app.inject

typealias InstanceSource<T> = javax.inject.Provider<T>
