package app.di

import com.melritia.shiva.MainActivity

/** Hilt's member injector for MainActivity; the activity component (CacheComponent) implements it. */
interface MainActivityInjector {
    fun injectMainActivity(activity: MainActivity)
}
