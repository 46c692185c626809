package viewmodel

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** The activity component's entry point Hilt's default view-model factory reads (CacheComponent). */
interface ActivityEntryPoint : DefaultViewModelFactories.ActivityEntryPoint
