package api.model

import app.course.Chat2

/**
 * id becomes chatId; usage counters are dropped during this mapping.
 */
fun GameDataFetchBackupResponse.Data.Arman.ArmanBackup.Chat.mapToDbChat(): Chat2 {
    return Chat2(
        chatId = this.id,
        levelId = this.level_id,
        state = this.state,
        totalSteps = this.total_steps,
        currentStep = this.current_step,
    )
}
