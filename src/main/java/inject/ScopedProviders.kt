package inject

import dagger.internal.DoubleCheck

object ScopedProviders {
    /** Dagger's DoubleCheck: the provider's value is made once and then kept. */
    @JvmStatic fun <T> memoize(provider: javax.inject.Provider<T>): LazyProvider<T> {
        val once = DoubleCheck.provider(provider)
        return LazyProvider { once.get() }
    }
}
