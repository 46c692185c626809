package app.providers

import app.di.DatabaseModule
import app.di.ProviderSwitch
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** The singleton graph's provider factory: DatabaseModule's binding [id] through ProviderSwitch, once or on every get(). */
object ToStringHelper {
    @JvmStatic
    fun provider(component: DatabaseModule, id: Int): Provider<Any> = ProviderSwitch(component, id)

    @JvmStatic
    fun scopedProvider(component: DatabaseModule, id: Int): Provider<Any> = DoubleCheck.provider(ProviderSwitch(component, id))
}
