/*
 * Builds view models through three entry points that chain together, each branching on the kind
 * fixed at construction. b passes kinds 0 and 1 to W_2.a with this factory and returns U_2 for
 * kind 2. Other kinds go on to c after converting the class, and c always calls a, ignoring
 * extras.
 */
package app.viewmodel.factory

import androidx.datastore.preferences.protobuf.W_2
import androidx.fragment.app.c0_2
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Z_2
import common.createViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.e_2
import reflect.toJavaClass

// One factory type shared by several uses; [kind] selects how view models are created.
open class ViewModelFactory(val kind: Int) : Z_2 {

    /**
     * Kinds 0 and 1 ignore modelClass; any kind outside 0 to 2, negative included, builds the
     * requested class.
     */
    override fun a(modelClass: Class<*>): ViewModel {
        return when (kind) {
            0 -> DefaultViewModel()
            1 -> c0_2(true)
            // Kind 2 throws here, and so also through c, but b returns before reaching it.
            2 -> throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
            else ->
                modelClass.createViewModel()
        }
    }

    override fun c(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        return when (kind) {
            0 -> a(modelClass)
            1 -> a(modelClass)
            2 -> a(modelClass)
            else -> a(modelClass)
        }
    }

    final override fun b(modelClass: e_2, extras: CreationExtras): ViewModel {
        return when (kind) {
            0 -> W_2.a(this, modelClass, extras)
            1 -> W_2.a(this, modelClass, extras)
            2 -> U_2()
            else -> c(modelClass.toJavaClass(), extras)
        }
    }


    companion object {

        /**
         * Starts null; nothing in this class assigns it.
         */
        @JvmField
        var instance: ViewModelFactory? = null
    }
}
