package com.melritia.shiva

import android.app.Application
import app.context.ContextModule
import app.di.DatabaseModule
import dagger.hilt.internal.GeneratedComponentManager

/** The program's Application: creates the singleton graph on first use and serves it to Hilt's runtime. */
class ShivaApplication : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { DatabaseModule(ContextModule(this)) }

    override fun generatedComponent(): Any = component
}
