package services

/** The service component's injector (ComponentHolder). */
interface ServiceInjector : dagger.hilt.android.components.ServiceComponent
