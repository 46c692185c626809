package com.melritia.shiva.notification

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base Hilt's Gradle plugin gives the @AndroidEntryPoint service: when created, its fields are injected from the
 * service component (app.di.ComponentHolder) of the application's graph.
 */
abstract class Hilt_FirebaseMessage : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ServiceComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as FirebaseMessage_GeneratedInjector).injectFirebaseMessage(this as FirebaseMessage)
        }
        super.onCreate()
    }
}

/** Hilt's member injector for FirebaseMessage; the service component implements it. */
interface FirebaseMessage_GeneratedInjector {
    fun injectFirebaseMessage(service: FirebaseMessage)
}
