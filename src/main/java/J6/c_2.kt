// Bridge: Firebase's component (com.google.firebase.components.Component) under its R8 name.
package J6

typealias c_2 = com.google.firebase.components.Component<*>
