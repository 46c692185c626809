// Bridge to accompanist's MutablePermissionState (internal to the library; callers get file Suppress); its members the
// route table's kinds 21/22 read are in app/shiva/navigation/LibraryMembers.kt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
package r5

internal typealias a = com.google.accompanist.permissions.MutablePermissionState
