package main

/** The route navigator DispatchFunction kind 17 hands a notification's route to (IntentHandlingCoroutine passes app.di.NavigationCallback). */
internal typealias RouteCallback = app.di.NavigationCallback
