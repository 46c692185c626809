package chainmodel

// The calendar day a chain repair fills (ChainRepairTask.repairChain takes it), under MultiCaseSuspendLambda kind 2's name.
typealias RepairChain = calendar.model.ShowingCalendarItem
