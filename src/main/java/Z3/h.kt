// Bridge to Room's RoomTrackingLiveData (jaldatec SuspendTask kind 25 is its launched refresh).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Z3

typealias h = androidx.room.RoomTrackingLiveData<*>
