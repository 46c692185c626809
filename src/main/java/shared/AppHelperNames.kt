package shared

import app.work.privateFieldValue
import com.google.firebase.components.Component
import okio.Path

// Names shared.AppHelper reads: Firebase Component's private instantiation and type fields (by reflection), and an
// Okio path's file name (io.PhoneNumberViewModel there is the resource file system's path).

val Component<*>.instantiationType: Int
    get() = privateFieldValue(Component::class.java, "instantiation")

val Component<*>.type: Int
    get() = privateFieldValue(Component::class.java, "type")

fun okio.Path.path(): String = name
