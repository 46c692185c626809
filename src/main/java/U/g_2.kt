// The options ContentSection hands through to its body (ProfileScreens, and the lowered caller in
// app.datastore.switchmaps.ComposeLambda): nothing reads a member of them, so their class is not known.
package U

typealias g_2 = Any
