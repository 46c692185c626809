package app.billing

/**
 * Feature data model
 * لیست ویژگی‌ها
 */
data class SubscriptionFeature(
    val title: Int,
    val subscriptionDays: Int,
    val description: Int?
)
