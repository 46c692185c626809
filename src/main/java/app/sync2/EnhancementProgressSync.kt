/*
 * Keeps a live count of enhancement progress rows not yet synced and uploads those rows on demand.
 * syncProgress reads every row with _synced = 0 in a read-only transaction and sends them all in
 * one API call. It then sets _synced to 1 only for the course ids the response lists, so rows the
 * server leaves out are sent again on the next call.
 */
package app.sync2

import app.data.BatchBinder
import app.data.ConfigRepository
import app.sync.ShivaApiClient
import app.util.appendPlaceholders
import app.util.createTableFlow
import app.util.writeTransaction

/**
 * Pushes unsynced enhancement progress to the server and marks the rows acknowledged by the API as synced.
 */
class EnhancementProgressSync(
    val roomDB: ConfigRepository,
    private val shivaApi: ShivaApiClient,
) {

    /**
     * The query returns one row holding the number of unsynced rows; if step returns false, the
     * count stays 0.
     */
    private val countProvider = roomDB.database
        .createTableFlow(
            true,
            "enhancementprogress",
        ) { db ->
            db.prepare("SELECT COUNT(*) FROM enhancementprogress WHERE _synced = 0").use { statement ->
                var count = 0L
                if (statement.step()) {
                    count = statement.getLong(0)
                }
                count
            }
        }

    val progressCountFlow: BillingStore<Long> = BillingStore(countProvider, 0)

    suspend fun syncProgress(
        onSynced: (Boolean) -> Unit,
    ) {
        // The step column is sent as the stored value minus one, so a row stored with step 3 is
        // uploaded with step 2.
        val sql = "SELECT course_id, score, _step1,_step2, _step3,_step4,last_repeat,repeat, difficulty_level, review_date, step-1 as step FROM enhancementprogress where _synced = 0"
        val progress = roomDB.database.writeTransaction(
            readOnly = true,
            inTransaction = true,
            function = { db ->
                val mutableList = mutableListOf<RawEnhancementProgress>()
                db.prepare(sql).use { statement ->
                    while (statement.step()) {
                        mutableList.add(
                            RawEnhancementProgress(
                                courseId = statement.getText(0),
                                score = statement.getLong(1),
                                step1LastRepeat = statement.getText(2),
                                step2LastRepeat = statement.getText(3),
                                step3LastRepeat = statement.getText(4),
                                step4LastRepeat = statement.getText(5),
                                lastRepeat = statement.getText(6),
                                repeat = statement.getLong(7),
                                difficultyLevel = statement.getLong(8),
                                reviewDate = statement.getText(9),
                                step = statement.getLong(10),
                            ),
                        )
                    }
                }
                mutableList
            },
        )
        // With nothing to upload, the method returns before any API call, and onSynced is never
        // invoked.
        if (progress.isEmpty()) return

        val response = shivaApi.getApi().syncEnhancementProgress(progress)
        val successList = response.data.ids
        // One placeholder is appended per acknowledged id, and successList is bound to them, so
        // only those course ids are marked synced.
        val sqlDelete = buildString {
            append("UPDATE enhancementprogress SET _synced = 1 where course_id in (")
            appendPlaceholders(successList.size, this)
            append(")")
        }
        roomDB.database.writeTransaction(
            readOnly = false,
            inTransaction = true,
            function = BatchBinder(sqlDelete, 3, successList),
        )
        // onSynced receives the server's status after the update has run, whatever the number of
        // ids acknowledged.
        onSynced(response.status)
    }
}
