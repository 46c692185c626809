package base

/** What Hilt's view-model factory (viewmodel.ViewModelFactory.createFactory) reads its entry point from: the activity as Hilt's component manager. */
typealias ComponentHolder = dagger.hilt.internal.GeneratedComponentManager<*>
