/*
 * Each message kind pairs a stored numeric code with its card's first button and an optional
 * second one. The EXIT and NIGHT_MODE cards have a single button that dismisses them.
 */
package app.course

/** The kind of an in-app message; [code] is what the database stores; its card's buttons (HomeHeaderContent). */
enum class MessageType(val code: Int, val firstButton: MessageButton, val secondButton: MessageButton? = null) {
    ACHIEVEMENT(1, MessageButton(R.string.title_profile, ButtonAction.OPEN_USER_ACCOUNT), MessageButton(R.string.component_close, ButtonAction.DISMISS)),
    CHAIN_REPAIR_ACHIEVED(2, MessageButton(R.string.screen_content_lambda_7c, ButtonAction.OPEN_LEARNING_CHAIN), MessageButton(R.string.component_close, ButtonAction.DISMISS)),
    EXIT(3, MessageButton(R.string.ok_button, ButtonAction.DISMISS)),
    NIGHT_MODE(4, MessageButton(R.string.ok_button, ButtonAction.DISMISS)),
    /**
     * The first button asks for notification permission, and the second dismisses the card without
     * asking.
     */
    NOTIFICATION_PERMISSION(5, MessageButton(R.string.notification_permission_allow, ButtonAction.REQUEST_NOTIFICATION_PERMISSION),
        MessageButton(R.string.screen_lambda_33b, ButtonAction.DISMISS))
}
