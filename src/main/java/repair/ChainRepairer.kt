package repair

// The chain repairer MultiCaseSuspendLambda kind 2 reads: the calendar's chain repository (ChainRepairTask repairs with it).
typealias ChainRepairer = app.chain.ChainRepository
