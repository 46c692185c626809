// Bridge to androidx.paging.UiReceiver (the receiver a presenter replaces; its initial one remembers a refresh asked early).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.flow

internal typealias LoadStatusRunning = androidx.paging.UiReceiver
