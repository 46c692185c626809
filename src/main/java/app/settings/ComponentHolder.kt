package app.settings

/** Injector of BootReceiver, implemented by the singleton component. */
interface ComponentHolder
