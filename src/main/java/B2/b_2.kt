// Bridge: Firebase's ComponentFactory as helper.AppHelper implements it (b = create, the analytics connector's).
package B2

import com.google.firebase.components.ComponentContainer

interface b_2 {
    fun b(r: ComponentContainer): Any?
}
