package viewmodel

/** Hilt's view-model component as ProviderRegistry implements it. */
interface ViewModelComponent : dagger.hilt.android.components.ViewModelComponent
