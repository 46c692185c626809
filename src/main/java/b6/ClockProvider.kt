package b6

// Bridge to androidx.paging.PagingConfig: ClockProvider(6) is PagingConfig(pageSize = 6) (app.sync2.ObtaNorViewModel).
typealias ClockProvider = androidx.paging.PagingConfig
