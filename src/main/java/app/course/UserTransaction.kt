/*
 * An immutable record of one user transaction, in which only cuppon_id may be null.
 */
package app.course

data class UserTransaction(
	val id:String,
	val date:String,
	val price:Int,
	val subscription:Int,
	val title:String,
	val cuppon_id:Int?
)
