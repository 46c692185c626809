// Written from its caller, app.home.HomeHeaderContent.generalHeader: the home state it reads, the unread messages' count.
package app.dashboard

class DashboardState(val unreadCount: Int? = null)
