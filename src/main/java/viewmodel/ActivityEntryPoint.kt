package viewmodel

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

/**
 * The activity component's entry points Hilt's view-model factories read (CacheComponent): the default factory of
 * the activity, and the one hiltViewModel() makes (key set and view-model component builder).
 */
interface ActivityEntryPoint : DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
