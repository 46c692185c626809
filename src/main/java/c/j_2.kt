// Bridge: androidx.activity.compose.ManagedActivityResultLauncher (the launcher rememberLauncherForActivityResult returns).
package c

typealias j_2 = androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
