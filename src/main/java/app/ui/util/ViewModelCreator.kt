package app.ui.util

import androidx.lifecycle.SavedStateHandle
import app.di.ComponentWiring
import app.di.DatabaseModule
import app.di.ProviderRegistry
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Missing from the tree, written from its caller viewmodel.ViewModelFactory (ViewModelCreator(2, component, module)):
 * the view-model component builder of the activity component: each view model gets a ProviderRegistry over the graph
 * and its SavedStateHandle. Waits in src/unbuilt with app.di.
 */
class ViewModelCreator(@Suppress("unused") val kind: Int, private val component: DatabaseModule, private val module: ComponentWiring) :
    ViewModelComponentBuilder {
    private var handle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent = ProviderRegistry(component, module, handle)
}
