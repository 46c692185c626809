// Bridge: Room's RoomConnectionManager (app.billing.DispatchLambda kind 22 is its open-callback lambda keeping the
// support database).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Z3

typealias s_2 = androidx.room.RoomConnectionManager
