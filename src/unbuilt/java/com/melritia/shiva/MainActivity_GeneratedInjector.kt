package com.melritia.shiva

/** Hilt's member injector for MainActivity (its generated name); the activity component implements it. */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(activity: MainActivity)
}
