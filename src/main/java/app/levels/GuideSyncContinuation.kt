/*
 * Writes a level update for the level's number and the given index inside a database transaction,
 * then records the level in settings under the NORSARIO theme. It then swaps the selected level
 * for a copy whose star is the index, calls the reminder callback and finally forwards the last
 * guide info.
 */
package app.levels

import app.conversation.SuspendLambdaContinuation
import app.course.NorsarioLevel
import app.course.ThemeOption
import app.data.NorsarioLevelUpdate
import app.data.SessionDao
import app.norsario.models.NorsarioCurrentLevelInfo
import reminder.LevelCallback

suspend fun guideSync(
    vm: NorsarioViewModel,
    setCurrentLevelInAndroidReminder: LevelCallback,
    it: SuspendLambdaContinuation,
    firstRevealedIndex: Int,
    level: NorsarioLevel,
    lastGuide: NorsarioCurrentLevelInfo?
) {
    val s = firstRevealedIndex

    val lvl = level.level
    // write the level update inside a database transaction
    (vm.storage as SessionDao).database.executeTransactionWithCheck(false, true, NorsarioLevelUpdate
        (
        lvl = s,
        now = System.currentTimeMillis(),
        levelNumber = lvl
    ))

    vm.settings.updateLevel(lvl, ThemeOption.NORSARIO)

    // Retries until compareAndSet succeeds against a freshly read value, so the callback runs
    // exactly once and only after the swap is stored.
    while (true) {
        val prev = vm.selectedLevel.value
        val newVal = level.copy(star = firstRevealedIndex)
        if (vm.selectedLevel.compareAndSet(prev, newVal)) {
            setCurrentLevelInAndroidReminder(level.level)
            break
        }
    }
    // With a null lastGuide the function returns here and nothing is sent; otherwise the
    // continuation is cast to a suspend function taking a Season.
    NorsarioViewModel.sendLevelIfMatch(vm, lastGuide ?: return, it as suspend (app.norsario.enums.Season) -> Unit)
}
