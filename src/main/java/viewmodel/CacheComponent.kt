package viewmodel

/** The activity component under the name Hilt's view-model factory (viewmodel.ViewModelFactory) reads it by. Waits in src/unbuilt with app.di. */
typealias CacheComponent = app.di.CacheComponent
