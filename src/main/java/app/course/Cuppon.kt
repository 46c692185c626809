package app.course

/**
 * A Coupon/discount that user can purchase a course with
 * it gives a usable price for user
 */
data class Cuppon(
            val id :Int ,
            val cuppon_code:String,
            val percent:Int?,
            val price:Int?,
            val single_use:Boolean,
            val title:String,
            val description:String,
            val specific_product:String?, // id of product or null if it is for all courses
            val valid_until :  Long? ,
)
{
    @Transient
    var isExpiringSoon:Boolean = false
    @Transient
    var showingTitle =""
    @Transient
    var showingValidUntil =""
}
