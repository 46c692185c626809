package components

import dagger.hilt.android.internal.managers.ServiceComponentManager

/** The singleton component's entry point that Hilt's service manager reads to build a service component. */
interface SingletonEntryPoint : ServiceComponentManager.ServiceComponentBuilderEntryPoint
