// Bridge: Coil's RequestService (internal to coil), given with the image loader to TaggedHolder tag 8.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.support

typealias RequestService = coil.request.RequestService
