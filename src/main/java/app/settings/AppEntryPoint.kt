package app.settings

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint

/** The singleton component's entry point that Hilt's activity-retained manager reads. */
interface AppEntryPoint : HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
