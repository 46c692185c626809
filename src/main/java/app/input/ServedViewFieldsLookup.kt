/*
 * Supplies `lookupLazy`. It finds the three declared fields of InputMethodManager by reflection
 * and makes each one accessible. If any field is missing, the NoSuchFieldException is caught and
 * FailedServedViewFields is returned instead.
 */
package app.input

import android.view.inputmethod.InputMethodManager

object ServedViewFieldsLookup : () -> ServedViewFields {

    override fun invoke(): ServedViewFields = try {
        ValidServedViewFields(
            servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView").also {
                it.isAccessible = true
            },
            nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView").also {
                it.isAccessible = true
            },
            lockField = InputMethodManager::class.java.getDeclaredField("mH").also {
                it.isAccessible = true
            },
        )
    } catch (e: NoSuchFieldException) {
        FailedServedViewFields
    }
}
