package app.scheduling

typealias CoroutineContextElement = kotlin.coroutines.CoroutineContext.Element
