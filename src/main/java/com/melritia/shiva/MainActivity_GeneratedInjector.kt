package com.melritia.shiva

/** Hilt's generated name for MainActivity's member injector (app.di.MainActivityInjector, what CacheComponent implements). */
typealias MainActivity_GeneratedInjector = app.di.MainActivityInjector
