package dao

/** MultiCaseSuspendLambda's name for the Room DAO class of chat contents (app.data.CouponDao's implementation). */
typealias ChatContentDaoImpl = app.data.NotificationDao
