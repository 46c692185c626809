package manager

/** The Message table's DAO (ChatDao) as DashboardFetchWorker takes it: the achievement messages go there. */
typealias AchievementManager = app.data.MessageDataSource
