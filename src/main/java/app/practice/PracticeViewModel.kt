package app.practice

/**
 * The dictation SuspendTask's name (kind 25, built by CallbackHolder with the calendar's view model and a
 * CalendarChange) for that view model: SubscriptionGateway, whose chain repository shifts the selected date.
 */
typealias PracticeViewModel = app.gateway.SubscriptionGateway
