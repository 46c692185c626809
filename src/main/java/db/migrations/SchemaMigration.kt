/*
 * Applies one Room schema step to a SQLite database through raw SQL, and an integer variant picks
 * which step runs. Room builds a Migration with a start and end version and calls migrate when
 * upgrading across that range. Here the version pair only registers the step; the variant alone
 * decides which statements run. Some branches alter tables that another branch creates: Game comes
 * from the else branch and is altered by variants 1, 5 and 7, Leitner comes from 8 and is altered
 * by 12 and 13, and Cuppon comes from 9 and is altered by 10. Those steps must therefore be
 * registered in that order. The resulting tables must match what Room expects for the target
 * version, because Room checks the schema after migrating.
 */
package db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Keeps variant as a public property next to the start and end versions handed to Migration.
 * Nothing checks variant against those versions, so whoever builds the migration list must pair
 * each variant with the right version range.
 */
class SchemaMigration(
    startVersion: Int,
    endVersion: Int,
    val variant: Int
) : Migration(startVersion, endVersion) {
    /**
     * A when expression dispatches on variant, and exactly one branch runs. Any value outside 0 to
     * 15, including negatives, falls to the else branch, which creates the game tables. A failing
     * statement throws out of migrate, and no later statement in that branch runs.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        when (variant) {
            0 -> { // LadderAndSnake
                // Dropping the word_id index and the table first lets the recreation below succeed
                // whether or not they exist. Existing LadderAndSnake rows are discarded, not
                // copied.
                db.execSQL("DROP INDEX IF EXISTS `index_LadderAndSnake_word_id`;")
                db.execSQL("DROP TABLE IF EXISTS LadderAndSnake;")
                db.execSQL("CREATE TABLE `LadderAndSnake` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `block_position` INTEGER NOT NULL, `answer` TEXT NOT NULL DEFAULT '-1', `time` INTEGER NOT NULL);")
                // The new unique key is the pair (level, block_position), which replaces the
                // word_id uniqueness set up in the else branch. Two rows with level 2 and
                // block_position 5 now conflict even if their word_id values differ.
                db.execSQL("CREATE UNIQUE INDEX `index_LadderAndSnake_level_block_position` ON `LadderAndSnake` (`level`, `block_position`);")

            }
            1 -> { // last_extracted_code
                // SQLite only allows adding a NOT NULL column when a non-null default is given.
                // DEFAULT 0 satisfies that rule and also sets last_extracted_code to 0 in every
                // existing Game row.
                db.execSQL("ALTER TABLE Game ADD COLUMN `last_extracted_code` INTEGER NOT NULL DEFAULT 0")

            }
            2 -> { // ChatBot
                db.execSQL("CREATE TABLE `Chat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER NOT NULL, `title` TEXT NOT NULL DEFAULT '', `created_at` INTEGER NOT NULL, `last_active` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `ChatContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `ai` TEXT NOT NULL DEFAULT '', `ai_translate` TEXT NOT NULL DEFAULT '', `user` TEXT DEFAULT '', `user_translate` TEXT DEFAULT '', `grammar_issues` TEXT DEFAULT '', `topics` TEXT NOT NULL DEFAULT '', `audio` TEXT DEFAULT '', `voice_path` TEXT DEFAULT '', `state` TEXT NOT NULL DEFAULT '', `syncedId` INTEGER);")
                db.execSQL("CREATE TABLE `ChatTopics` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL DEFAULT '', `icon` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '');")
                // content_id is unique across all ChatContent rows, not per chat_id. Variant 6
                // drops this index by name before it drops the table.
                db.execSQL("CREATE UNIQUE INDEX `index_ChatContent_content_id` ON `ChatContent` (`content_id`);")

            }
            3 -> { // Norsario
                db.execSQL("CREATE TABLE `NorsarioBonusWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `level` INTEGER NOT NULL, `used` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `NorsarioLevel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `star` INTEGER NOT NULL, `time` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `NorsarioMainWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `level` INTEGER NOT NULL, `state` TEXT NOT NULL DEFAULT '');")
                db.execSQL("CREATE UNIQUE INDEX `index_NorsarioBonusWord_word_level` ON `NorsarioBonusWord` (`word`, `level`);")
                db.execSQL("CREATE UNIQUE INDEX `index_NorsarioLevel_level` ON `NorsarioLevel` (`level`);")
                db.execSQL("CREATE UNIQUE INDEX `index_NorsarioMainWord_word_level` ON `NorsarioMainWord` (`word`, `level`);")

            }
            4 -> { // Dictionary
                db.execSQL("CREATE TABLE `Dictionary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `meta` TEXT NOT NULL DEFAULT '', `pronunciation` TEXT DEFAULT '');")
                db.execSQL("CREATE UNIQUE INDEX `index_Dictionary_word` ON `Dictionary` (`word`);")

            }
            5 -> { // Download Manager
                // IF NOT EXISTS lets this statement run even when adm_task already exists, in
                // which case the existing definition is left as is. The id is a text primary key
                // that the caller supplies; nothing generates it.
                db.execSQL("""CREATE TABLE IF NOT EXISTS `adm_task` (
    `id` TEXT NOT NULL,
    `url` TEXT NOT NULL,
    `destPath` TEXT NOT NULL,
    `totalBytes` INTEGER NOT NULL,
    `downloadedBytes` INTEGER NOT NULL,
    `status` TEXT NOT NULL,
    `courseItemType` TEXT NOT NULL,
    `courseDatabaseId` INTEGER NOT NULL,
    `courseId` TEXT,
    `errorMessage` TEXT,
    `checksumExpected` TEXT,
    `checksumActual` TEXT,
    `etag` TEXT,
    `title` TEXT NOT NULL,
    PRIMARY KEY(`id`)
)""")
                // Clears download_path and resets last_extracted_code in every Game row. SQLite
                // matches table names case-insensitively, so game targets Game. The statement
                // needs the last_extracted_code column added by variant 1.
                db.execSQL("UPDATE game SET download_path='', last_extracted_code=0")

            }
            6 -> { // Chatbot-2
                // Drops the index, then ChatContent, then Chat, so all chat rows are discarded.
                // ChatTopics from variant 2 is left untouched, and the two dropped tables are
                // recreated below with new column sets.
                db.execSQL("DROP INDEX IF EXISTS `index_ChatContent_content_id`")
                db.execSQL("DROP TABLE IF EXISTS `ChatContent`")
                db.execSQL("DROP TABLE IF EXISTS `Chat`")
                // Uniqueness now sits on Chat.chat_id. The old ChatContent content_id index is not
                // recreated.
                db.execSQL("CREATE TABLE `Chat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER NOT NULL, `level_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `total_steps` INTEGER NOT NULL, `current_step` INTEGER NOT NULL, `dictionary_words` TEXT NOT NULL, `non_dictionary_words` TEXT NOT NULL);")
                db.execSQL("CREATE TABLE `ChatContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `ai` TEXT NOT NULL DEFAULT '', `ai_translate` TEXT NOT NULL DEFAULT '', `ai_translate_activated` INTEGER NOT NULL, `user` TEXT DEFAULT '', `user_translate` TEXT DEFAULT '', `grammar_issues` TEXT DEFAULT '', `hint` TEXT DEFAULT '', `duration` INTEGER NOT NULL, `hint_activated` INTEGER NOT NULL, `voice` TEXT DEFAULT '', `voice_path` TEXT DEFAULT '', `state` TEXT NOT NULL DEFAULT '', `syncedId` INTEGER);")
                db.execSQL("CREATE UNIQUE INDEX `index_Chat_chat_id` ON `Chat` (`chat_id`);")

            }
            7 -> { // Game level to 1
                // Only rows at level 0 move to 1, which matches the Game table's DEFAULT 1; rows
                // at any other level keep their value.
                db.execSQL("UPDATE Game SET level = 1 WHERE level = 0")

            }
            8 -> { // Course columns, Leitner and Reminder
                // With DEFAULT null, existing Course rows hold null in each of the four new
                // columns until something writes them.
                db.execSQL("ALTER TABLE Course ADD COLUMN _course_title TEXT  DEFAULT null")
                db.execSQL("ALTER TABLE Course ADD COLUMN _vocab_count INTEGER DEFAULT null")
                db.execSQL("ALTER TABLE Course ADD COLUMN _exercise_count INTEGER DEFAULT null")
                db.execSQL("ALTER TABLE Course ADD COLUMN _last_use INTEGER DEFAULT null")
                // group is backticked because it is an SQL keyword. vocab_id is nullable, and a
                // SQLite unique index allows any number of rows with null vocab_id while rejecting
                // repeated non-null values.
                db.execSQL("CREATE TABLE `Leitner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocab` TEXT NOT NULL DEFAULT '', `translate` TEXT NOT NULL DEFAULT '', `vocab_id` INTEGER, `pronounce` TEXT DEFAULT '', `box` INTEGER NOT NULL, `group` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_at_midday` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `last_state` INTEGER NOT NULL);")
                db.execSQL("CREATE UNIQUE INDEX `index_Leitner_vocab_id` ON `Leitner` (`vocab_id`);")
                db.execSQL("CREATE TABLE `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL);")

            }
            9 -> { // LogReport, transactions and Cuppon
                db.execSQL("CREATE TABLE `LogReport` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `section` INTEGER NOT NULL, `trace` TEXT, `extra_info` TEXT, `structured` TEXT);")
                db.execSQL("DROP TABLE IF EXISTS `UserTransaction`")
                // transaction is backticked because it is an SQL keyword. Its id is a text primary
                // key with no autoincrement, and cuppon_id is a nullable integer. The old
                // UserTransaction table is dropped above without copying its rows.
                db.execSQL("CREATE TABLE `transaction` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `price` INTEGER NOT NULL, `subscription` INTEGER NOT NULL, `title` TEXT NOT NULL, `cuppon_id` INTEGER, PRIMARY KEY(`id`));")
                db.execSQL("CREATE TABLE `Cuppon` (`id` INTEGER NOT NULL, `cuppon_code` TEXT NOT NULL, `percent` INTEGER, `price` INTEGER, `single_use` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `valid_until` INTEGER, PRIMARY KEY(`id`));")

            }
            10 -> { // Cuppon related
                // Existing Cuppon rows get null for specific_product. The Cuppon table must
                // already exist from variant 9, or ALTER TABLE fails.
                db.execSQL("ALTER TABLE Cuppon ADD COLUMN specific_product TEXT  DEFAULT null")
            }
            11 -> { // Stories
                // Variant 14 drops and redefines the Story and ReadStory tables created here,
                // which discards their rows.
                db.execSQL("CREATE TABLE `Story` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `story_id` INTEGER NOT NULL, `download_url` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `background_color` TEXT NOT NULL, `duration` INTEGER NOT NULL, `words_count` INTEGER NOT NULL, `cover` TEXT NOT NULL, `update_code` INTEGER NOT NULL, `available_at` INTEGER NOT NULL, `is_next` INTEGER NOT NULL, `file_path` TEXT DEFAULT '', `downloaded` INTEGER NOT NULL);")
                db.execSQL("CREATE UNIQUE INDEX `index_Story_story_id` ON `Story` (`story_id`);")
                db.execSQL("CREATE TABLE `ReadStory` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `story_id` INTEGER NOT NULL, `datetime` TEXT NOT NULL);")
                db.execSQL("CREATE UNIQUE INDEX `index_ReadStory_story_id` ON `ReadStory` (`story_id`);")

            }
            12 -> { // synced field for Leitner
                // Adds synced with 0 in every existing Leitner row. The NOT NULL column needs this
                // default for the same SQLite reason as in variant 1.
                db.execSQL("ALTER TABLE Leitner ADD COLUMN `synced` INTEGER NOT NULL DEFAULT 0")

                /**
                 * We want all data to be lowercase.
                 * Also, ensure no duplicate data exists.
                 */
                db.execSQL("UPDATE Leitner SET vocab = LOWER(Leitner.vocab)")
                // For each vocab value, only the row with the smallest rowid is kept. This must
                // come after the lowercasing above and before the unique index below, or creating
                // the index fails on duplicates. Example: rows Apple at rowid 3 and apple at rowid
                // 7 both become apple, and row 7 is deleted because row 3 has the lower rowid.
                db.execSQL("DELETE FROM Leitner WHERE EXISTS (SELECT 1 FROM Leitner p2  WHERE Leitner.vocab = p2.vocab  AND Leitner.rowid > p2.rowid );")

                // vocab is now unique, in addition to the vocab_id index from variant 8.
                db.execSQL("CREATE UNIQUE INDEX `index_Leitner_vocab` ON `Leitner` (`vocab`);")

            }
            // Rebuilds Leitner by copying every column except id into a temporary table, then
            // dropping and recreating Leitner with both unique indexes, then copying the rows
            // back. Because id is not copied, AUTOINCREMENT assigns fresh ids on reinsertion. The
            // combined script is split on semicolons, and the blank piece after the trailing
            // semicolon is filtered out, so each statement runs alone through execSQL. This only
            // works while no literal or identifier in the script contains a semicolon. The copied
            // rows already satisfy both unique indexes, because the old table carried the same two
            // indexes.
            13 -> { // Rebuild Leitner with its indexes
                (
                    "CREATE TEMPORARY TABLE Leitner_backup(vocab,translate,vocab_id,pronounce,box,`group`,updated_at,updated_at_midday,created_at,last_state,synced);" +
                            "INSERT INTO Leitner_backup SELECT vocab,translate,vocab_id,pronounce,box,`group`,updated_at,updated_at_midday,created_at,last_state,synced FROM Leitner;" +
                            "DROP TABLE Leitner;" +
                            "CREATE TABLE `Leitner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocab` TEXT NOT NULL DEFAULT '', `translate` TEXT NOT NULL DEFAULT '', `vocab_id` INTEGER, `pronounce` TEXT DEFAULT '', `box` INTEGER NOT NULL, `group` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_at_midday` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `last_state` INTEGER NOT NULL, `synced` INTEGER NOT NULL);" +
                            "CREATE UNIQUE INDEX `index_Leitner_vocab` ON `Leitner` (`vocab`);" +
                            "CREATE UNIQUE INDEX `index_Leitner_vocab_id` ON `Leitner` (`vocab_id`);" +
                            "INSERT INTO Leitner (vocab,translate,vocab_id,pronounce,box,`group`,updated_at,updated_at_midday,created_at,last_state,synced) SELECT vocab,translate,vocab_id,pronounce,box,`group`,updated_at,updated_at_midday,created_at,last_state,synced FROM Leitner_backup;" +
                            "DROP TABLE Leitner_backup;"
                ).split(";").filter(String::isNotBlank).forEach(db::execSQL)
            }
            14 -> { // Story, Dictation, Speaking and progress tables
                // Drops both story tables from variant 11 without copying them, so stored stories
                // and read records are lost. The new Story uses a text story_id and no longer has
                // a ReadStory companion.
                db.execSQL("DROP TABLE IF EXISTS  `Story`;")
                db.execSQL("DROP TABLE IF EXISTS `ReadStory`;")
                db.execSQL("CREATE TABLE `Story` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `story_id` TEXT NOT NULL, `duration` INTEGER NOT NULL, `words_count` INTEGER NOT NULL, `download_url` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `style` TEXT NOT NULL, `update_code` INTEGER NOT NULL, `cover` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `file_path` TEXT DEFAULT '', `_update_required` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `Dictation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dictation_id` TEXT NOT NULL, `download_url` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `style` TEXT NOT NULL, `update_code` INTEGER NOT NULL, `cover` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `file_path` TEXT DEFAULT '', `_update_required` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `Speaking` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `speaking_id` TEXT NOT NULL, `download_url` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `style` TEXT NOT NULL, `update_code` INTEGER NOT NULL, `cover` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `file_path` TEXT DEFAULT '', `_update_required` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `EnhancementProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` TEXT NOT NULL, `course_type` TEXT NOT NULL, `progress_info` TEXT NOT NULL, `passed` INTEGER NOT NULL, `progress` REAL NOT NULL, `point` INTEGER NOT NULL, `last_opened_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `_synced` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `LearningChain` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `dates` TEXT NOT NULL, `synced` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `CalendarItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `courseId` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `synced` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `read` INTEGER NOT NULL);")
                // Each unique index below enforces one row per key: one calendar item per
                // courseId, one progress row per course_id, one LearningChain row per (start, end)
                // pair, and one row per content id in Dictation, Speaking and Story.
                db.execSQL("CREATE UNIQUE INDEX `index_CalendarItem_courseId` ON `CalendarItem` (`courseId`);")
                db.execSQL("CREATE UNIQUE INDEX `index_Dictation_dictation_id` ON `Dictation` (`dictation_id`);")
                db.execSQL("CREATE UNIQUE INDEX `index_EnhancementProgress_course_id` ON `EnhancementProgress` (`course_id`);")
                db.execSQL("CREATE UNIQUE INDEX `index_LearningChain_start_end` ON `LearningChain` (`start`, `end`);")
                db.execSQL("CREATE UNIQUE INDEX `index_Speaking_speaking_id` ON `Speaking` (`speaking_id`);")
                db.execSQL("CREATE UNIQUE INDEX `index_Story_story_id` ON `Story` (`story_id`);")

            }
            15 -> {
                // These are plain append tables with no unique index, so repeated inserts with the
                // same time produce separate rows.
                db.execSQL("CREATE TABLE `VisitHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `hour` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `Retention` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, `courseId` TEXT, `itemType` TEXT);")

            }
            else ->{ // Game tables
                // Unlike the other creating branches, these statements have no IF NOT EXISTS, so
                // this branch fails on a database that already holds any of these tables or
                // indexes. It must run before variants 0, 1, 5 and 7, which touch Game or
                // LadderAndSnake.
                db.execSQL("CREATE TABLE `Game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL, `download_url` TEXT NOT NULL DEFAULT '', `update_code` INTEGER NOT NULL, `download_path` TEXT NOT NULL DEFAULT '', `level` INTEGER NOT NULL DEFAULT 1);")
                db.execSQL("CREATE TABLE `GameExchange` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL DEFAULT '', `gem` INTEGER NOT NULL, `item` INTEGER NOT NULL, `time` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `GameMission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relational_id` INTEGER NOT NULL, `code` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `gem` INTEGER NOT NULL, `max_achieve` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT '');")
                db.execSQL("CREATE TABLE `GameProduct` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `gem` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `image` TEXT NOT NULL DEFAULT '', `item` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `LadderAndSnake` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `block_position` INTEGER NOT NULL, `answer` TEXT NOT NULL DEFAULT '-1', `time` INTEGER NOT NULL);")
                db.execSQL("CREATE TABLE `UserMission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mission_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `synced` INTEGER NOT NULL DEFAULT 0);")
                db.execSQL("CREATE TABLE `ObtaNor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `story_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `content` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL);")
                // The indexes come after all the tables so that each ON clause names an existing
                // table. index_LadderAndSnake_word_id is the index that variant 0 later drops.
                db.execSQL("CREATE UNIQUE INDEX `index_GameMission_code` ON `GameMission` (`code`);")
                db.execSQL("CREATE UNIQUE INDEX `index_GameProduct_productId` ON `GameProduct` (`productId`);")
                db.execSQL("CREATE UNIQUE INDEX `index_Game_game` ON `Game` (`game`);")
                db.execSQL("CREATE UNIQUE INDEX `index_LadderAndSnake_word_id` ON `LadderAndSnake` (`word_id`);")
                db.execSQL("CREATE UNIQUE INDEX `index_UserMission_mission_id` ON `UserMission` (`mission_id`);")
                db.execSQL("CREATE UNIQUE INDEX `index_ObtaNor_code` ON `ObtaNor` (`code`);")

            }
        }
    }

}
