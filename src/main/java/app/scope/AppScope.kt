package app.scope

/** NotificationHandler's name for the scope HomeViewModel passes it (viewModelScope). */
typealias AppScope = kotlinx.coroutines.CoroutineScope
