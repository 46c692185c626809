@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.paging

// Bridge: paging's page event (paging internal) under the name MultiCaseCoroutine kind 29 uses.
typealias PageEvent = androidx.paging.PageEvent<*>
