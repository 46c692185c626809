/*
 * Creates view models by routing on the requested class. Classes that are keys of the delegate map
 * go to an ExtrasFactory built from the given creator, and all other classes go to the fallback
 * factory. createFactory gets the CacheComponent entry point from the component holder and takes
 * the known class names and the creator's inputs from it.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.viewmodel.CreationExtras
import helper.AppHelper
import app.lifecycle.ExtrasFactory
import app.provider.FlowUtils
import app.ui.util.ViewModelCreator
import dagger.hilt.internal.GeneratedComponentManager

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val creationDelegate: Map<Class<*>, Any>, private val fallbackFactory: Factory,
    viewModelCreator: ViewModelCreator
) : Factory {

    private val extrasFactory = ExtrasFactory(viewModelCreator, 1)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A mapped class can only be built with creation extras, so the overload without extras
        // rejects it instead of passing it on.
        if (creationDelegate.containsKey(modelClass)) {
            throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
        }
        return fallbackFactory.create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only the map's keys are checked; its values are not read here.
        if (creationDelegate.containsKey(modelClass)) {
            return extrasFactory.create(modelClass, extras)
        }
        return fallbackFactory.create(modelClass, extras)
    }

    companion object {
        @JvmField
        val appHelper = AppHelper()

        /** use to create [ViewModelFactory] class of Factory */
        @JvmStatic
        fun createFactory(
            holder: GeneratedComponentManager<*>,
            delegateFactory: ViewModelProvider.Factory
        ): ViewModelFactory {
            val entryPoint = FlowUtils.getEntryPoint<CacheComponent>(
                CacheComponent::class.java,
                holder
            )
            return ViewModelFactory(
                entryPoint.buildKnownClassNames(),
                delegateFactory,
                ViewModelCreator(2, entryPoint.component, entryPoint.module)
            )
        }
    }
}
