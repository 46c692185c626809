package importer

/** The encrypted store of the game's sensitive values, under the name DashboardFetchWorker takes it by. */
typealias SensitiveDashboardImporter = files.FileStore
