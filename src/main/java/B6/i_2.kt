// Bridge: firebase-common's LibraryVersionComponent.VersionExtractor (of a Context) under its R8 name.
package B6

typealias i_2 = com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<android.content.Context>
