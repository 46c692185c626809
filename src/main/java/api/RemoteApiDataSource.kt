package api

/** The backend interface under the name DashboardFetchWorker takes it by. */
typealias RemoteApiDataSource = app.sync.ApiCall
