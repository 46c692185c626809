package app.transform

import app.course.Cuppon
import app.course.UserTransaction
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller (PurchaseRepository combines the `transaction` rows, the `cuppon`
 * rows and the settings with kind 2; ContentCaseLambda kind 20 reads the result as the coupon, or null): the coupon
 * the user can still use - the first one that is not a single-use coupon a stored transaction already used.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class CombineTransform(arity: Int, continuation: Continuation<*>?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val usedIds = (p1 as List<UserTransaction>).mapNotNull { it.cuppon_id }
        return (p2 as List<Cuppon>).firstOrNull { !(it.single_use && it.id in usedIds) }
    }
}
