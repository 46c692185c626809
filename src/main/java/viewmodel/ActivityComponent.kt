package viewmodel

/** Hilt's activity component as CacheComponent implements it. */
interface ActivityComponent : dagger.hilt.android.components.ActivityComponent
