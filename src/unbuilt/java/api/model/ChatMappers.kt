package api.model

import app.course.Chat2

/**
 * id becomes origin_id; usage counters are dropped during this mapping.
 */
fun GameDataFetchBackupResponse.Data.Arman.ArmanBackup.Chat.mapToDbChat(): Chat2 {
    return Chat2(
        origin_id = this.id,
        level_id = this.level_id,
        state = this.state,
        total_steps = this.total_steps,
        current_step = this.current_step,
    )
}
