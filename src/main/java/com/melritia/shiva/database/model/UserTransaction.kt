/*
 * Immutable record of one user transaction; only cuppon_id may be null.
 */
package com.melritia.shiva.database.model

data class UserTransaction(
        val id:String,
        val date:String,
        val price:Int,
        val subscription:Int,
        val title:String,
        val cuppon_id:Int?,
)
