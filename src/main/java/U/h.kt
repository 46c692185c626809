// Missing from the tree (an R8 name with no library match found), written from its one caller, app.media.StateSetter
// kind 4: a value pair and the flag that picks one of them (b when c is set, else a).
package U

class h(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean)
