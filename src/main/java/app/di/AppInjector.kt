package app.di

/** Injector of the Application, implemented by the singleton component. */
interface AppInjector
