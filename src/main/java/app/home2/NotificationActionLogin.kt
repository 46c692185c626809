package app.home2

import app.course.NotificationAction

/** Actions that open account screens (dashboard, leaderboard, purchase, subscription) need a signed-in user. */
val NotificationAction.needsLogin: Boolean
    get() = this == NotificationAction.USER_DASHBOARD || this == NotificationAction.LEADERBOARD ||
        this == NotificationAction.PURCHASE || this == NotificationAction.SUBSCRIPTION
