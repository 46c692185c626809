package app.shiva.core

// The four parts the expected signing-certificate digest is joined from (FirebaseNotificationWorker). The app
// keeps them hidden and the tree does not hold them; they stay empty here, so no certificate matches and the
// check fails closed.
@JvmField val charSetE: List<Any?> = emptyList()
@JvmField val charSetF: List<Any?> = emptyList()
@JvmField val charSetG: List<Any?> = emptyList()
@JvmField val charSetH: List<Any?> = emptyList()
