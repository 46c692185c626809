package app.coroutine

import app.data.HistoryDao
import app.storage.getUserInfo
import chainmodel.RepairChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import repair.ChainRepairer

// The DAO's database under the name the reminder alarm's case (MultiCaseSuspendLambda case 9) reads it by.
internal val HistoryDao.db get() = database

// Kind 2's names on the chain repairer (the calendar's chain repository): the repair credits the stored user has
// (null while there is no context), and the calendar day chosen for repair.
internal val ChainRepairer.pendingRepairCount: Flow<Int?>
    get() = contextRef.get()?.let { context -> getUserInfo(context).data.map { it?.chain_repair } } ?: flowOf(null)
internal val ChainRepairer.pendingRepairChain: Flow<RepairChain?> get() = calendarFlow
