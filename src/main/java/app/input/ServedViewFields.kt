/*
 * Two readers of an input method manager's served-view state: one reads its reflected fields from
 * whichever manager it is given, the other answers null, null and false, so every read returns
 * without touching the manager.
 */
package app.input

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

/** Reads the private served-view fields of an InputMethodManager (found by [ServedViewFieldsLookup]). */
sealed class ServedViewFields {
    abstract fun lockFor(manager: InputMethodManager): Any?

    abstract fun servedView(manager: InputMethodManager): View?

    abstract fun hasNextServed(manager: InputMethodManager): Boolean
}

class ValidServedViewFields(
    private val servedViewField: Field,
    private val nextServedViewField: Field,
    private val lockField: Field,
) : ServedViewFields() {
    override fun lockFor(manager: InputMethodManager): Any? = lockField.get(manager)

    /**
     * A null field value gives null; a value that is not a View makes the cast throw
     * ClassCastException.
     */
    override fun servedView(manager: InputMethodManager): View? = servedViewField.get(manager) as View?

    override fun hasNextServed(manager: InputMethodManager): Boolean = nextServedViewField.get(manager) != null
}

/** The fields were not found: nothing can be read. */
object FailedServedViewFields : ServedViewFields() {
    override fun lockFor(manager: InputMethodManager): Any? = null

    override fun servedView(manager: InputMethodManager): View? = null

    /**
     * False here is the same answer a valid reader gives when the manager has no next served view.
     */
    override fun hasNextServed(manager: InputMethodManager): Boolean = false
}
