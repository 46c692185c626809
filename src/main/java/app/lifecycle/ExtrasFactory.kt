package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/**
 * Missing from the tree, written from its caller viewmodel.ViewModelFactory (ExtrasFactory(creator, 1)): the factory of
 * Hilt's view models. Each view model gets its own view-model component, built by [creator] with a SavedStateHandle
 * from the creation extras and a lifecycle cleared with the view model; the component's map gives its provider.
 */
class ExtrasFactory(private val creator: ViewModelComponentBuilder, @Suppress("unused") val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val lifecycle = RetainedLifecycleImpl()
        val component = creator.savedStateHandle(extras.createSavedStateHandle()).viewModelLifecycle(lifecycle).build()
        val provider = EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java).hiltViewModelMap[modelClass]
            ?: throw IllegalStateException("Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found.")
        val viewModel = provider.get() as T
        viewModel.addCloseable { lifecycle.dispatchOnCleared() }
        return viewModel
    }
}
