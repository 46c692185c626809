package Q3

// Bridge to androidx.paging.LoadType (DashboardSuspendLambda kind 4, the paging hint comparison).
typealias o_2 = androidx.paging.LoadType
