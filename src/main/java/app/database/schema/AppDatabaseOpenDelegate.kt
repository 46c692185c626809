/*
 * Creates, drops and checks the SQLite layout of 34 tables through a SQLiteConnection, as one
 * delegate object. createAllTables and onValidateSchema must describe the same tables: every
 * column, DEFAULT text, NOT NULL flag and unique index written in SQL has a matching entry in the
 * expected layouts, and a drift between them makes validation fail. dropAllTables lists the same
 * 34 tables, so a table added in one place has to be added in all three. onOpen is the only method
 * that uses the wrapped database object. The other callbacks either do nothing or hand the
 * connection to a helper.
 */
package app.database.schema

import androidx.room.RoomOpenDelegate
import app.ui6.LottieComposeHelpers
import app.ui6.dropRoomFtsTriggers
import app.ui6.execSQL
import com.melritia.shiva.database.AppDatabase_Impl
import androidx.sqlite.SQLiteConnection
import dbopen.OpenHelperSpec
import dbschema.EditCommand
import dbschema.LevelObserverJob
import dbschema.PracticeScope

/**
 * Keeps the AppDatabase_Impl only so that onOpen can pass it each opened connection. The
 * superclass receives 18 and two hash strings. The first hash must stay identical to the value
 * that createAllTables writes into room_master_table.
 */
internal class `AppDatabaseOpenDelegate`(
    private val database: AppDatabase_Impl,
) : OpenHelperSpec(18, "153d54a598dd9ce18d00a9f165c18049", "924766b8111e1377a90364635a1db91d") {
    /**
     * Every statement uses IF NOT EXISTS, so running it against a file that already has some of
     * these tables does not fail, and it leaves their existing layout untouched. Each CREATE INDEX
     * comes directly after its table, because SQLite rejects an index on a table that does not
     * exist yet. The identity row is written last, after all tables exist.
     */
    public override fun createAllTables(connection: SQLiteConnection): Unit {
        // Four trailing columns (_course_title, _vocab_count, _exercise_count, _last_use) are the
        // only nullable ones. Several state columns carry defaults: _update_code -1,
        // _current_state 1, _conversation_state 2, and _grammar_state, _vocab_state and
        // _listening_speaking_state 1. A row that omits _conversation_state is stored with 2.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` INTEGER NOT NULL, `_title` TEXT NOT NULL, `_group` TEXT NOT NULL, `_group_title` TEXT NOT NULL, `_position` INTEGER NOT NULL, `_group_position` INTEGER NOT NULL, `_first_course` INTEGER NOT NULL, `_course_type` TEXT NOT NULL, `_download_url` TEXT NOT NULL, `_update_code` INTEGER NOT NULL DEFAULT -1, `_file_path` TEXT NOT NULL, `_downloaded` INTEGER NOT NULL, `_update_required` INTEGER NOT NULL, `_current_state` INTEGER NOT NULL DEFAULT 1, `_progress` REAL NOT NULL, `_star` INTEGER NOT NULL, `_conversation_state` INTEGER NOT NULL DEFAULT 2, `_grammar_state` INTEGER NOT NULL DEFAULT 1, `_vocab_state` INTEGER NOT NULL DEFAULT 1, `_listening_speaking_state` INTEGER NOT NULL DEFAULT 1, `_synced` INTEGER NOT NULL, `_challenge_point` INTEGER NOT NULL, `_course_title` TEXT, `_vocab_count` INTEGER, `_exercise_count` INTEGER, `_last_use` INTEGER)")
        // Because the index is UNIQUE, a second Course row with the same course_id raises a
        // constraint error in SQLite, unless the insert names a conflict policy. The separate _id
        // key is still generated per row.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Course_course_id` ON `Course` (`course_id`)")
        // _incorrect_answer is the only nullable column. Lookups by _progress_id are unique
        // through the index below, while _related_id may repeat.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CourseProgress` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_progress_id` INTEGER NOT NULL, `_related_id` INTEGER NOT NULL, `_section` INTEGER NOT NULL, `_content_type` INTEGER NOT NULL, `_challenge_type` INTEGER NOT NULL, `_current_state` INTEGER NOT NULL, `_section_progress` INTEGER NOT NULL, `_incorrect_answer` TEXT, `_updated_at` INTEGER NOT NULL, `_synced` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CourseProgress__progress_id` ON `CourseProgress` (`_progress_id`)")
        // The id key is declared as a table constraint and without AUTOINCREMENT, unlike most
        // tables here. dateTime is stored as TEXT, and timestamp is a separate INTEGER column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Score` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `score` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `scoreType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Only image may be NULL. No index exists, so nothing stops two notifications with
        // identical content.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `onClick` INTEGER NOT NULL, `url` TEXT NOT NULL, `image` TEXT, `delay` INTEGER NOT NULL, `receive_at` INTEGER NOT NULL)")
        // Like Score, the key is declared as PRIMARY KEY(`id`) without AUTOINCREMENT. achieved and
        // image are the nullable columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Medal` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `image` TEXT, `type` TEXT NOT NULL, `achieved` INTEGER, `placeholder` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // `group` is an SQL keyword, so it only works because the name is quoted with backticks.
        // vocab and translate default to '', and pronounce is nullable yet also defaults to ''.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Leitner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocab` TEXT NOT NULL DEFAULT '', `translate` TEXT NOT NULL DEFAULT '', `vocab_id` INTEGER, `pronounce` TEXT DEFAULT '', `box` INTEGER NOT NULL, `group` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `updated_at_midday` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `last_state` INTEGER NOT NULL, `synced` INTEGER NOT NULL)")
        // vocab_id is nullable. In a SQLite UNIQUE index, NULLs count as distinct, so many rows
        // may have no vocab_id while each non-null value appears once.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Leitner_vocab_id` ON `Leitner` (`vocab_id`)")
        // vocab is NOT NULL with DEFAULT '', so at most one row can hold the empty string. For
        // example, two inserts that both leave vocab out would store '' twice, and the second
        // would violate this index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Leitner_vocab` ON `Leitner` (`vocab`)")
        // Each weekday has its own NOT NULL INTEGER column, seven in all, next to hour and minute.
        // No index limits how many reminders share a type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL)")
        // Every column except section and the key is nullable, so a row may carry only a section
        // number.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LogReport` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `section` INTEGER NOT NULL, `trace` TEXT, `extra_info` TEXT, `structured` TEXT)")
        // `transaction` is an SQL keyword, and every statement here quotes it with backticks,
        // including the DROP in dropAllTables. The key is TEXT, so it is never generated: each row
        // must bring its own unique non-null id. cuppon_id is nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `price` INTEGER NOT NULL, `subscription` INTEGER NOT NULL, `title` TEXT NOT NULL, `cuppon_id` INTEGER, PRIMARY KEY(`id`))")
        // percent and price are both nullable INTEGER columns, as are specific_product and
        // valid_until. The key is an explicit id without AUTOINCREMENT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Cuppon` (`id` INTEGER NOT NULL, `cuppon_code` TEXT NOT NULL, `percent` INTEGER, `price` INTEGER, `single_use` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `specific_product` TEXT, `valid_until` INTEGER, PRIMARY KEY(`id`))")
        // story_id is TEXT and unique, separate from the generated _id. file_path is the only
        // nullable column and defaults to ''.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Story` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `story_id` TEXT NOT NULL, `duration` INTEGER NOT NULL, `words_count` INTEGER NOT NULL, `download_url` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `style` TEXT NOT NULL, `update_code` INTEGER NOT NULL, `cover` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `file_path` TEXT DEFAULT '', `_update_required` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Story_story_id` ON `Story` (`story_id`)")
        // Same columns as Story, minus duration and words_count. Uniqueness is on dictation_id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Dictation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dictation_id` TEXT NOT NULL, `download_url` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `style` TEXT NOT NULL, `update_code` INTEGER NOT NULL, `cover` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `file_path` TEXT DEFAULT '', `_update_required` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Dictation_dictation_id` ON `Dictation` (`dictation_id`)")
        // Same layout as Dictation, with speaking_id as the unique TEXT key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Speaking` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `speaking_id` TEXT NOT NULL, `download_url` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `style` TEXT NOT NULL, `update_code` INTEGER NOT NULL, `cover` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `file_path` TEXT DEFAULT '', `_update_required` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Speaking_speaking_id` ON `Speaking` (`speaking_id`)")
        // course_id is TEXT here, while Course.course_id is INTEGER. No foreign key links the two
        // tables. progress is REAL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EnhancementProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` TEXT NOT NULL, `course_type` TEXT NOT NULL, `progress_info` TEXT NOT NULL, `passed` INTEGER NOT NULL, `progress` REAL NOT NULL, `point` INTEGER NOT NULL, `last_opened_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `_synced` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EnhancementProgress_course_id` ON `EnhancementProgress` (`course_id`)")
        // `end` is an SQL keyword and works only because it is quoted. dates is a single TEXT
        // column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LearningChain` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `dates` TEXT NOT NULL, `synced` INTEGER NOT NULL)")
        // The pair (start, end) must be unique, but each value alone may repeat. For example, rows
        // (1, 5) and (1, 6) can coexist, while a second (1, 5) is rejected.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LearningChain_start_end` ON `LearningChain` (`start`, `end`)")
        // date is TEXT and time is INTEGER. Because courseId is unique, one courseId can appear on
        // only one row, whatever the date.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CalendarItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `courseId` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `synced` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CalendarItem_courseId` ON `CalendarItem` (`courseId`)")
        // title and description default to '', and read is a NOT NULL INTEGER. The table has no
        // index beyond the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `read` INTEGER NOT NULL)")
        // Holds two NOT NULL integers per row and has no index, so repeated identical visits are
        // all kept.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VisitHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `hour` INTEGER NOT NULL)")
        // courseId and itemType are nullable, and type is required. Rows are not deduplicated.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Retention` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, `courseId` TEXT, `itemType` TEXT)")
        // download_url and download_path default to '', and level defaults to 1. The game name is
        // the unique key, separate from id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL, `download_url` TEXT NOT NULL DEFAULT '', `update_code` INTEGER NOT NULL, `last_extracted_code` INTEGER NOT NULL, `download_path` TEXT NOT NULL DEFAULT '', `level` INTEGER NOT NULL DEFAULT 1)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Game_game` ON `Game` (`game`)")
        // answer is TEXT with the quoted default '-1', so an omitted answer is stored as the
        // two-character string, not as a number.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LadderAndSnake` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `block_position` INTEGER NOT NULL, `answer` TEXT NOT NULL DEFAULT '-1', `time` INTEGER NOT NULL)")
        // Each (level, block_position) pair holds at most one row, while word_id is not
        // constrained and may repeat across blocks.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LadderAndSnake_level_block_position` ON `LadderAndSnake` (`level`, `block_position`)")
        // code, title and type default to ''. Because code is unique and NOT NULL, only one
        // mission can carry the empty code.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GameMission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relational_id` INTEGER NOT NULL, `code` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `gem` INTEGER NOT NULL, `max_achieve` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT '')")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GameMission_code` ON `GameMission` (`code`)")
        // There is no unique key beyond id, so every exchange is kept as its own row. game
        // defaults to ''.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GameExchange` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL DEFAULT '', `gem` INTEGER NOT NULL, `item` INTEGER NOT NULL, `time` INTEGER NOT NULL)")
        // synced defaults to 0. Because mission_id is unique, a mission can have only one row,
        // whatever its date.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserMission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mission_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `synced` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserMission_mission_id` ON `UserMission` (`mission_id`)")
        // game, title and image default to ''. productId must be unique, while position may
        // repeat.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GameProduct` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `gem` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `image` TEXT NOT NULL DEFAULT '', `item` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GameProduct_productId` ON `GameProduct` (`productId`)")
        // story_id here is INTEGER, while Story.story_id is TEXT, and no foreign key ties the two
        // tables. All columns are NOT NULL without defaults.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ObtaNor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `story_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `content` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL)")
        // ObtaNor rows are unique by code, not by story_id. Several rows may share a story_id.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ObtaNor_code` ON `ObtaNor` (`code`)")
        // topic_id has no index, so duplicate topic ids are accepted. title, icon and type default
        // to ''.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChatTopics` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL DEFAULT '', `icon` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '')")
        // There is no index, and chat_id may repeat, so many rows can share one chat. ai,
        // ai_translate and state are NOT NULL with '' defaults. user, user_translate,
        // grammar_issues, hint, voice and voice_path are nullable with '' defaults, and syncedId
        // is nullable with no default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChatContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `chat_id` INTEGER NOT NULL, `ai` TEXT NOT NULL DEFAULT '', `ai_translate` TEXT NOT NULL DEFAULT '', `ai_translate_activated` INTEGER NOT NULL, `user` TEXT DEFAULT '', `user_translate` TEXT DEFAULT '', `grammar_issues` TEXT DEFAULT '', `hint` TEXT DEFAULT '', `duration` INTEGER NOT NULL, `hint_activated` INTEGER NOT NULL, `voice` TEXT DEFAULT '', `voice_path` TEXT DEFAULT '', `state` TEXT NOT NULL DEFAULT '', `syncedId` INTEGER)")
        // All columns are NOT NULL. chat_id is unique, which gives one row per chat in contrast to
        // the many ChatContent rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` INTEGER NOT NULL, `level_id` INTEGER NOT NULL, `state` TEXT NOT NULL, `total_steps` INTEGER NOT NULL, `current_step` INTEGER NOT NULL, `dictionary_words` TEXT NOT NULL, `non_dictionary_words` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Chat_chat_id` ON `Chat` (`chat_id`)")
        // star and time are NOT NULL integers with no defaults.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NorsarioLevel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `star` INTEGER NOT NULL, `time` INTEGER NOT NULL)")
        // NorsarioLevel keeps at most one row per level.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NorsarioLevel_level` ON `NorsarioLevel` (`level`)")
        // For example, ("cat", 1) and ("cat", 2) can coexist because of the pair index, but
        // inserting ("cat", 1) twice fails. word defaults to '', and used is a NOT NULL INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NorsarioBonusWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `level` INTEGER NOT NULL, `used` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NorsarioBonusWord_word_level` ON `NorsarioBonusWord` (`word`, `level`)")
        // state defaults to '' and is TEXT, and word also defaults to ''.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NorsarioMainWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `level` INTEGER NOT NULL, `state` TEXT NOT NULL DEFAULT '')")
        // Like NorsarioBonusWord, the unique key is the (word, level) pair. A word repeats across
        // levels but not within one.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NorsarioMainWord_word_level` ON `NorsarioMainWord` (`word`, `level`)")
        // word is unique and defaults to '', so only one entry may have an empty word.
        // pronunciation is nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Dictionary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL DEFAULT '', `meta` TEXT NOT NULL DEFAULT '', `pronunciation` TEXT DEFAULT '')")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Dictionary_word` ON `Dictionary` (`word`)")
        // The key is TEXT and must be supplied per row. totalBytes and downloadedBytes are NOT
        // NULL integers. courseId, errorMessage, both checksum columns and etag are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `adm_task` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `destPath` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `courseItemType` TEXT NOT NULL, `courseDatabaseId` INTEGER NOT NULL, `courseId` TEXT, `errorMessage` TEXT, `checksumExpected` TEXT, `checksumActual` TEXT, `etag` TEXT, PRIMARY KEY(`id`))")
        // Not part of the 34 tables, and dropAllTables never drops it, so the identity row
        // outlives a drop of the data tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the row with the same id instead of failing on a second
        // run. The stored hash is the same string as the first hash given to the superclass.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '153d54a598dd9ce18d00a9f165c18049')")
    }

    /**
     * Drops the same 34 tables that createAllTables creates. SQLite removes each table's indexes
     * along with it. IF EXISTS keeps the call from failing when a table is already gone, and
     * room_master_table is left in place.
     */
    public override fun dropAllTables(connection: SQLiteConnection): Unit {
        connection.execSQL("DROP TABLE IF EXISTS `Course`")
        connection.execSQL("DROP TABLE IF EXISTS `CourseProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `Score`")
        connection.execSQL("DROP TABLE IF EXISTS `Notification`")
        connection.execSQL("DROP TABLE IF EXISTS `Medal`")
        connection.execSQL("DROP TABLE IF EXISTS `Leitner`")
        connection.execSQL("DROP TABLE IF EXISTS `Reminder`")
        connection.execSQL("DROP TABLE IF EXISTS `LogReport`")
        // Backticks are required because transaction is an SQL keyword.
        connection.execSQL("DROP TABLE IF EXISTS `transaction`")
        connection.execSQL("DROP TABLE IF EXISTS `Cuppon`")
        connection.execSQL("DROP TABLE IF EXISTS `Story`")
        connection.execSQL("DROP TABLE IF EXISTS `Dictation`")
        connection.execSQL("DROP TABLE IF EXISTS `Speaking`")
        connection.execSQL("DROP TABLE IF EXISTS `EnhancementProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `LearningChain`")
        connection.execSQL("DROP TABLE IF EXISTS `CalendarItem`")
        connection.execSQL("DROP TABLE IF EXISTS `Message`")
        connection.execSQL("DROP TABLE IF EXISTS `VisitHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `Retention`")
        connection.execSQL("DROP TABLE IF EXISTS `Game`")
        connection.execSQL("DROP TABLE IF EXISTS `LadderAndSnake`")
        connection.execSQL("DROP TABLE IF EXISTS `GameMission`")
        connection.execSQL("DROP TABLE IF EXISTS `GameExchange`")
        connection.execSQL("DROP TABLE IF EXISTS `UserMission`")
        connection.execSQL("DROP TABLE IF EXISTS `GameProduct`")
        connection.execSQL("DROP TABLE IF EXISTS `ObtaNor`")
        connection.execSQL("DROP TABLE IF EXISTS `ChatTopics`")
        connection.execSQL("DROP TABLE IF EXISTS `ChatContent`")
        connection.execSQL("DROP TABLE IF EXISTS `Chat`")
        connection.execSQL("DROP TABLE IF EXISTS `NorsarioLevel`")
        connection.execSQL("DROP TABLE IF EXISTS `NorsarioBonusWord`")
        connection.execSQL("DROP TABLE IF EXISTS `NorsarioMainWord`")
        connection.execSQL("DROP TABLE IF EXISTS `Dictionary`")
        connection.execSQL("DROP TABLE IF EXISTS `adm_task`")
    }

    /**
     * Left empty, so no work happens on the connection before migrations.
     */
    public override fun onPreMigrate(connection: SQLiteConnection): Unit {
    }

    /**
     * Passes each connection this callback receives to the wrapped database's
     * internalInitInvalidationTracker.
     */
    public override fun onOpen(connection: SQLiteConnection): Unit {
        database.internalInitInvalidationTracker(connection)
    }

    /**
     * Left empty, so nothing runs on the connection after migrations.
     */
    public override fun onPostMigrate(connection: SQLiteConnection): Unit {
    }

    /**
     * Hands the connection to dropRoomFtsTriggers and does nothing else here.
     */
    public override fun onDestructiveMigration(connection: SQLiteConnection): Unit {
        dropRoomFtsTriggers(connection)
    }

    // Compares every expected table layout with the one found in the database; the first mismatch is reported.
    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The first LevelObserverJob argument is 1 only for _id, the key. The fourth holds the
        // DEFAULT text as written in SQL, for example "-1" for _update_code and "2" for
        // _conversation_state. The fifth is false only for the four nullable trailing columns. A
        // change to the Course CREATE statement needs the same change here.
        val _columnsCourse: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "course_id" to LevelObserverJob(0, "course_id", "INTEGER", null, true, 1), "_title" to LevelObserverJob(0, "_title", "TEXT", null, true, 1), "_group" to LevelObserverJob(0, "_group", "TEXT", null, true, 1), "_group_title" to LevelObserverJob(0, "_group_title", "TEXT", null, true, 1), "_position" to LevelObserverJob(0, "_position", "INTEGER", null, true, 1), "_group_position" to LevelObserverJob(0, "_group_position", "INTEGER", null, true, 1), "_first_course" to LevelObserverJob(0, "_first_course", "INTEGER", null, true, 1), "_course_type" to LevelObserverJob(0, "_course_type", "TEXT", null, true, 1), "_download_url" to LevelObserverJob(0, "_download_url", "TEXT", null, true, 1), "_update_code" to LevelObserverJob(0, "_update_code", "INTEGER", "-1", true, 1), "_file_path" to LevelObserverJob(0, "_file_path", "TEXT", null, true, 1), "_downloaded" to LevelObserverJob(0, "_downloaded", "INTEGER", null, true, 1), "_update_required" to LevelObserverJob(0, "_update_required", "INTEGER", null, true, 1), "_current_state" to LevelObserverJob(0, "_current_state", "INTEGER", "1", true, 1), "_progress" to LevelObserverJob(0, "_progress", "REAL", null, true, 1), "_star" to LevelObserverJob(0, "_star", "INTEGER", null, true, 1), "_conversation_state" to LevelObserverJob(0, "_conversation_state", "INTEGER", "2", true, 1), "_grammar_state" to LevelObserverJob(0, "_grammar_state", "INTEGER", "1", true, 1), "_vocab_state" to LevelObserverJob(0, "_vocab_state", "INTEGER", "1", true, 1), "_listening_speaking_state" to LevelObserverJob(0, "_listening_speaking_state", "INTEGER", "1", true, 1), "_synced" to LevelObserverJob(0, "_synced", "INTEGER", null, true, 1), "_challenge_point" to LevelObserverJob(0, "_challenge_point", "INTEGER", null, true, 1), "_course_title" to LevelObserverJob(0, "_course_title", "TEXT", null, false, 1), "_vocab_count" to LevelObserverJob(0, "_vocab_count", "INTEGER", null, false, 1), "_exercise_count" to LevelObserverJob(0, "_exercise_count", "INTEGER", null, false, 1), "_last_use" to LevelObserverJob(0, "_last_use", "INTEGER", null, false, 1))
        // Left empty, and no table here gets a foreign-key entry, matching the absence of
        // REFERENCES clauses in createAllTables.
        val _foreignKeysCourse: MutableSet<PracticeScope> = mutableSetOf()
        // Collects the index entries expected for Course. Each must match a CREATE UNIQUE INDEX
        // statement by name and columns.
        val _indicesCourse: MutableSet<EditCommand> = mutableSetOf()
        // The arguments are the index name, true, the column list and one "ASC" per column,
        // mirroring index_Course_course_id from createAllTables.
        _indicesCourse.add(EditCommand("index_Course_course_id", true, listOf("course_id"), listOf("ASC")))
        val _infoCourse: PracticeScope = PracticeScope("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse)
        // Reads the table's current layout from the open connection by name. Comparing it with
        // _infoCourse decides the result.
        val _existingCourse: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Course")
        // On a mismatch the method returns at once, so tables after Course are not read at all.
        if (!_infoCourse.equals(_existingCourse)) {
            // After trimMargin the message reads
            // "Course(com.melritia.shiva.database.model.Course).", then " Expected:", then the
            // expected layout, a blank line, " Found:" and the found layout. trimMargin strips
            // everything up to each '|' and drops the blank first and last lines.
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Course(com.melritia.shiva.database.model.Course).
                    | Expected:
                    |""".trimMargin() + _infoCourse + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCourse)
        }
        // _incorrect_answer is the only column passed false, in line with its being the one
        // nullable column in CourseProgress.
        val _columnsCourseProgress: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "_progress_id" to LevelObserverJob(0, "_progress_id", "INTEGER", null, true, 1), "_related_id" to LevelObserverJob(0, "_related_id", "INTEGER", null, true, 1), "_section" to LevelObserverJob(0, "_section", "INTEGER", null, true, 1), "_content_type" to LevelObserverJob(0, "_content_type", "INTEGER", null, true, 1), "_challenge_type" to LevelObserverJob(0, "_challenge_type", "INTEGER", null, true, 1), "_current_state" to LevelObserverJob(0, "_current_state", "INTEGER", null, true, 1), "_section_progress" to LevelObserverJob(0, "_section_progress", "INTEGER", null, true, 1), "_incorrect_answer" to LevelObserverJob(0, "_incorrect_answer", "TEXT", null, false, 1), "_updated_at" to LevelObserverJob(0, "_updated_at", "INTEGER", null, true, 1), "_synced" to LevelObserverJob(0, "_synced", "INTEGER", null, true, 1))
        val _foreignKeysCourseProgress: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesCourseProgress: MutableSet<EditCommand> = mutableSetOf()
        // Mirrors the unique index on _progress_id. Renaming the index in SQL without changing it
        // here fails validation.
        _indicesCourseProgress.add(EditCommand("index_CourseProgress__progress_id", true, listOf("_progress_id"), listOf("ASC")))
        val _infoCourseProgress: PracticeScope = PracticeScope("CourseProgress", _columnsCourseProgress, _foreignKeysCourseProgress, _indicesCourseProgress)
        val _existingCourseProgress: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "CourseProgress")
        if (!_infoCourseProgress.equals(_existingCourseProgress)) {
            // Builds the same Expected/Found message shape as the Course check, labelled for
            // CourseProgress.
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |CourseProgress(com.melritia.shiva.database.model.CourseProgress).
                    | Expected:
                    |""".trimMargin() + _infoCourseProgress + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCourseProgress)
        }
        // id is the only column passed 1, and no default appears anywhere in Score, so every
        // fourth argument is null.
        val _columnsScore: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "description" to LevelObserverJob(0, "description", "TEXT", null, true, 1), "score" to LevelObserverJob(0, "score", "INTEGER", null, true, 1), "dateTime" to LevelObserverJob(0, "dateTime", "TEXT", null, true, 1), "timestamp" to LevelObserverJob(0, "timestamp", "INTEGER", null, true, 1), "scoreType" to LevelObserverJob(0, "scoreType", "TEXT", null, true, 1))
        val _foreignKeysScore: MutableSet<PracticeScope> = mutableSetOf()
        // Stays empty because Score has no index in createAllTables.
        val _indicesScore: MutableSet<EditCommand> = mutableSetOf()
        val _infoScore: PracticeScope = PracticeScope("Score", _columnsScore, _foreignKeysScore, _indicesScore)
        val _existingScore: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Score")
        if (!_infoScore.equals(_existingScore)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Score(com.melritia.shiva.database.model.Score).
                    | Expected:
                    |""".trimMargin() + _infoScore + """
                    |
                    | Found:
                    |""".trimMargin() + _existingScore)
        }
        // image is the only false entry, matching its nullable declaration.
        val _columnsNotification: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "type" to LevelObserverJob(0, "type", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "description" to LevelObserverJob(0, "description", "TEXT", null, true, 1), "onClick" to LevelObserverJob(0, "onClick", "INTEGER", null, true, 1), "url" to LevelObserverJob(0, "url", "TEXT", null, true, 1), "image" to LevelObserverJob(0, "image", "TEXT", null, false, 1), "delay" to LevelObserverJob(0, "delay", "INTEGER", null, true, 1), "receive_at" to LevelObserverJob(0, "receive_at", "INTEGER", null, true, 1))
        val _foreignKeysNotification: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesNotification: MutableSet<EditCommand> = mutableSetOf()
        val _infoNotification: PracticeScope = PracticeScope("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification)
        val _existingNotification: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Notification")
        if (!_infoNotification.equals(_existingNotification)) {
            // Stops validation on the first difference, leaving the later tables unchecked.
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Notification(com.melritia.shiva.database.model.Notification).
                    | Expected:
                    |""".trimMargin() + _infoNotification + """
                    |
                    | Found:
                    |""".trimMargin() + _existingNotification)
        }
        // image and achieved are passed false, and every other column true.
        val _columnsMedal: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "desc" to LevelObserverJob(0, "desc", "TEXT", null, true, 1), "image" to LevelObserverJob(0, "image", "TEXT", null, false, 1), "type" to LevelObserverJob(0, "type", "TEXT", null, true, 1), "achieved" to LevelObserverJob(0, "achieved", "INTEGER", null, false, 1), "placeholder" to LevelObserverJob(0, "placeholder", "TEXT", null, true, 1), "position" to LevelObserverJob(0, "position", "INTEGER", null, true, 1))
        val _foreignKeysMedal: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesMedal: MutableSet<EditCommand> = mutableSetOf()
        val _infoMedal: PracticeScope = PracticeScope("Medal", _columnsMedal, _foreignKeysMedal, _indicesMedal)
        val _existingMedal: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Medal")
        if (!_infoMedal.equals(_existingMedal)) {
            // The message carries both layouts so the difference can be read off directly.
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Medal(com.melritia.shiva.database.model.Medal).
                    | Expected:
                    |""".trimMargin() + _infoMedal + """
                    |
                    | Found:
                    |""".trimMargin() + _existingMedal)
        }
        // Text defaults appear with their quotes, as "''", because the value is the SQL literal.
        // pronounce has a default yet is passed false, since it is nullable.
        val _columnsLeitner: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "vocab" to LevelObserverJob(0, "vocab", "TEXT", "''", true, 1), "translate" to LevelObserverJob(0, "translate", "TEXT", "''", true, 1), "vocab_id" to LevelObserverJob(0, "vocab_id", "INTEGER", null, false, 1), "pronounce" to LevelObserverJob(0, "pronounce", "TEXT", "''", false, 1), "box" to LevelObserverJob(0, "box", "INTEGER", null, true, 1), "group" to LevelObserverJob(0, "group", "INTEGER", null, true, 1), "updated_at" to LevelObserverJob(0, "updated_at", "INTEGER", null, true, 1), "updated_at_midday" to LevelObserverJob(0, "updated_at_midday", "INTEGER", null, true, 1), "created_at" to LevelObserverJob(0, "created_at", "INTEGER", null, true, 1), "last_state" to LevelObserverJob(0, "last_state", "INTEGER", null, true, 1), "synced" to LevelObserverJob(0, "synced", "INTEGER", null, true, 1))
        val _foreignKeysLeitner: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesLeitner: MutableSet<EditCommand> = mutableSetOf()
        // Both unique Leitner indexes must be present. Dropping either one from createAllTables
        // makes the found layout differ.
        _indicesLeitner.add(EditCommand("index_Leitner_vocab_id", true, listOf("vocab_id"), listOf("ASC")))
        _indicesLeitner.add(EditCommand("index_Leitner_vocab", true, listOf("vocab"), listOf("ASC")))
        val _infoLeitner: PracticeScope = PracticeScope("Leitner", _columnsLeitner, _foreignKeysLeitner, _indicesLeitner)
        val _existingLeitner: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Leitner")
        if (!_infoLeitner.equals(_existingLeitner)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Leitner(com.melritia.shiva.database.model.Leitner).
                    | Expected:
                    |""".trimMargin() + _infoLeitner + """
                    |
                    | Found:
                    |""".trimMargin() + _existingLeitner)
        }
        // All twelve columns are NOT NULL with no defaults, so every entry is true with a null
        // default.
        val _columnsReminder: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "type" to LevelObserverJob(0, "type", "INTEGER", null, true, 1), "enable" to LevelObserverJob(0, "enable", "INTEGER", null, true, 1), "hour" to LevelObserverJob(0, "hour", "INTEGER", null, true, 1), "minute" to LevelObserverJob(0, "minute", "INTEGER", null, true, 1), "sunday" to LevelObserverJob(0, "sunday", "INTEGER", null, true, 1), "saturday" to LevelObserverJob(0, "saturday", "INTEGER", null, true, 1), "monday" to LevelObserverJob(0, "monday", "INTEGER", null, true, 1), "tuesday" to LevelObserverJob(0, "tuesday", "INTEGER", null, true, 1), "wednesday" to LevelObserverJob(0, "wednesday", "INTEGER", null, true, 1), "thursday" to LevelObserverJob(0, "thursday", "INTEGER", null, true, 1), "friday" to LevelObserverJob(0, "friday", "INTEGER", null, true, 1))
        val _foreignKeysReminder: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesReminder: MutableSet<EditCommand> = mutableSetOf()
        val _infoReminder: PracticeScope = PracticeScope("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder)
        val _existingReminder: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Reminder")
        if (!_infoReminder.equals(_existingReminder)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Reminder(com.melritia.shiva.database.model.Reminder).
                    | Expected:
                    |""".trimMargin() + _infoReminder + """
                    |
                    | Found:
                    |""".trimMargin() + _existingReminder)
        }
        // section and the key are the only true entries, and trace, extra_info and structured are
        // false.
        val _columnsLogReport: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "section" to LevelObserverJob(0, "section", "INTEGER", null, true, 1), "trace" to LevelObserverJob(0, "trace", "TEXT", null, false, 1), "extra_info" to LevelObserverJob(0, "extra_info", "TEXT", null, false, 1), "structured" to LevelObserverJob(0, "structured", "TEXT", null, false, 1))
        val _foreignKeysLogReport: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesLogReport: MutableSet<EditCommand> = mutableSetOf()
        val _infoLogReport: PracticeScope = PracticeScope("LogReport", _columnsLogReport, _foreignKeysLogReport, _indicesLogReport)
        val _existingLogReport: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "LogReport")
        if (!_infoLogReport.equals(_existingLogReport)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |LogReport(com.melritia.shiva.database.model.LogReport).
                    | Expected:
                    |""".trimMargin() + _infoLogReport + """
                    |
                    | Found:
                    |""".trimMargin() + _existingLogReport)
        }
        // The key here is TEXT, so the expected type for the column passed 1 is "TEXT" rather than
        // "INTEGER". cuppon_id is the only false entry.
        val _columnsTransaction: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "TEXT", null, true, 1), "date" to LevelObserverJob(0, "date", "TEXT", null, true, 1), "price" to LevelObserverJob(0, "price", "INTEGER", null, true, 1), "subscription" to LevelObserverJob(0, "subscription", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "cuppon_id" to LevelObserverJob(0, "cuppon_id", "INTEGER", null, false, 1))
        val _foreignKeysTransaction: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesTransaction: MutableSet<EditCommand> = mutableSetOf()
        // The table name is passed in lowercase as "transaction", exactly as created.
        val _infoTransaction: PracticeScope = PracticeScope("transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction)
        val _existingTransaction: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "transaction")
        if (!_infoTransaction.equals(_existingTransaction)) {
            // The message starts with the table name, followed in parentheses by a label that
            // differs from the table name.
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |transaction(com.melritia.shiva.database.model.UserTransaction).
                    | Expected:
                    |""".trimMargin() + _infoTransaction + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTransaction)
        }
        // percent, price, specific_product and valid_until are false, matching their nullable SQL.
        val _columnsCuppon: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "cuppon_code" to LevelObserverJob(0, "cuppon_code", "TEXT", null, true, 1), "percent" to LevelObserverJob(0, "percent", "INTEGER", null, false, 1), "price" to LevelObserverJob(0, "price", "INTEGER", null, false, 1), "single_use" to LevelObserverJob(0, "single_use", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "description" to LevelObserverJob(0, "description", "TEXT", null, true, 1), "specific_product" to LevelObserverJob(0, "specific_product", "TEXT", null, false, 1), "valid_until" to LevelObserverJob(0, "valid_until", "INTEGER", null, false, 1))
        val _foreignKeysCuppon: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesCuppon: MutableSet<EditCommand> = mutableSetOf()
        val _infoCuppon: PracticeScope = PracticeScope("Cuppon", _columnsCuppon, _foreignKeysCuppon, _indicesCuppon)
        val _existingCuppon: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Cuppon")
        if (!_infoCuppon.equals(_existingCuppon)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Cuppon(com.melritia.shiva.database.model.Cuppon).
                    | Expected:
                    |""".trimMargin() + _infoCuppon + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCuppon)
        }
        // file_path is the only false entry and the only one with a default, "''".
        val _columnsStory: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "story_id" to LevelObserverJob(0, "story_id", "TEXT", null, true, 1), "duration" to LevelObserverJob(0, "duration", "INTEGER", null, true, 1), "words_count" to LevelObserverJob(0, "words_count", "INTEGER", null, true, 1), "download_url" to LevelObserverJob(0, "download_url", "TEXT", null, true, 1), "priority" to LevelObserverJob(0, "priority", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "description" to LevelObserverJob(0, "description", "TEXT", null, true, 1), "style" to LevelObserverJob(0, "style", "TEXT", null, true, 1), "update_code" to LevelObserverJob(0, "update_code", "INTEGER", null, true, 1), "cover" to LevelObserverJob(0, "cover", "TEXT", null, true, 1), "downloaded" to LevelObserverJob(0, "downloaded", "INTEGER", null, true, 1), "file_path" to LevelObserverJob(0, "file_path", "TEXT", "''", false, 1), "_update_required" to LevelObserverJob(0, "_update_required", "INTEGER", null, true, 1))
        val _foreignKeysStory: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesStory: MutableSet<EditCommand> = mutableSetOf()
        // The unique story_id index is the one Story index to check.
        _indicesStory.add(EditCommand("index_Story_story_id", true, listOf("story_id"), listOf("ASC")))
        val _infoStory: PracticeScope = PracticeScope("Story", _columnsStory, _foreignKeysStory, _indicesStory)
        val _existingStory: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Story")
        if (!_infoStory.equals(_existingStory)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Story(com.melritia.shiva.database.model.Story).
                    | Expected:
                    |""".trimMargin() + _infoStory + """
                    |
                    | Found:
                    |""".trimMargin() + _existingStory)
        }
        // The same entries as Story without duration and words_count, with dictation_id in place
        // of story_id.
        val _columnsDictation: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "dictation_id" to LevelObserverJob(0, "dictation_id", "TEXT", null, true, 1), "download_url" to LevelObserverJob(0, "download_url", "TEXT", null, true, 1), "priority" to LevelObserverJob(0, "priority", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "description" to LevelObserverJob(0, "description", "TEXT", null, true, 1), "style" to LevelObserverJob(0, "style", "TEXT", null, true, 1), "update_code" to LevelObserverJob(0, "update_code", "INTEGER", null, true, 1), "cover" to LevelObserverJob(0, "cover", "TEXT", null, true, 1), "downloaded" to LevelObserverJob(0, "downloaded", "INTEGER", null, true, 1), "file_path" to LevelObserverJob(0, "file_path", "TEXT", "''", false, 1), "_update_required" to LevelObserverJob(0, "_update_required", "INTEGER", null, true, 1))
        val _foreignKeysDictation: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesDictation: MutableSet<EditCommand> = mutableSetOf()
        _indicesDictation.add(EditCommand("index_Dictation_dictation_id", true, listOf("dictation_id"), listOf("ASC")))
        val _infoDictation: PracticeScope = PracticeScope("Dictation", _columnsDictation, _foreignKeysDictation, _indicesDictation)
        val _existingDictation: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Dictation")
        if (!_infoDictation.equals(_existingDictation)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Dictation(com.melritia.shiva.database.model.Dictation).
                    | Expected:
                    |""".trimMargin() + _infoDictation + """
                    |
                    | Found:
                    |""".trimMargin() + _existingDictation)
        }
        // The same layout as Dictation, with speaking_id as the indexed column.
        val _columnsSpeaking: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "speaking_id" to LevelObserverJob(0, "speaking_id", "TEXT", null, true, 1), "download_url" to LevelObserverJob(0, "download_url", "TEXT", null, true, 1), "priority" to LevelObserverJob(0, "priority", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "description" to LevelObserverJob(0, "description", "TEXT", null, true, 1), "style" to LevelObserverJob(0, "style", "TEXT", null, true, 1), "update_code" to LevelObserverJob(0, "update_code", "INTEGER", null, true, 1), "cover" to LevelObserverJob(0, "cover", "TEXT", null, true, 1), "downloaded" to LevelObserverJob(0, "downloaded", "INTEGER", null, true, 1), "file_path" to LevelObserverJob(0, "file_path", "TEXT", "''", false, 1), "_update_required" to LevelObserverJob(0, "_update_required", "INTEGER", null, true, 1))
        val _foreignKeysSpeaking: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesSpeaking: MutableSet<EditCommand> = mutableSetOf()
        _indicesSpeaking.add(EditCommand("index_Speaking_speaking_id", true, listOf("speaking_id"), listOf("ASC")))
        val _infoSpeaking: PracticeScope = PracticeScope("Speaking", _columnsSpeaking, _foreignKeysSpeaking, _indicesSpeaking)
        val _existingSpeaking: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Speaking")
        if (!_infoSpeaking.equals(_existingSpeaking)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Speaking(com.melritia.shiva.database.model.Speaking).
                    | Expected:
                    |""".trimMargin() + _infoSpeaking + """
                    |
                    | Found:
                    |""".trimMargin() + _existingSpeaking)
        }
        // course_id is expected as TEXT here. Changing it to INTEGER to match Course would also
        // require changing createAllTables and the stored data.
        val _columnsEnhancementProgress: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "course_id" to LevelObserverJob(0, "course_id", "TEXT", null, true, 1), "course_type" to LevelObserverJob(0, "course_type", "TEXT", null, true, 1), "progress_info" to LevelObserverJob(0, "progress_info", "TEXT", null, true, 1), "passed" to LevelObserverJob(0, "passed", "INTEGER", null, true, 1), "progress" to LevelObserverJob(0, "progress", "REAL", null, true, 1), "point" to LevelObserverJob(0, "point", "INTEGER", null, true, 1), "last_opened_at" to LevelObserverJob(0, "last_opened_at", "INTEGER", null, true, 1), "updated_at" to LevelObserverJob(0, "updated_at", "INTEGER", null, true, 1), "_synced" to LevelObserverJob(0, "_synced", "INTEGER", null, true, 1))
        val _foreignKeysEnhancementProgress: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesEnhancementProgress: MutableSet<EditCommand> = mutableSetOf()
        _indicesEnhancementProgress.add(EditCommand("index_EnhancementProgress_course_id", true, listOf("course_id"), listOf("ASC")))
        val _infoEnhancementProgress: PracticeScope = PracticeScope("EnhancementProgress", _columnsEnhancementProgress, _foreignKeysEnhancementProgress, _indicesEnhancementProgress)
        val _existingEnhancementProgress: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "EnhancementProgress")
        if (!_infoEnhancementProgress.equals(_existingEnhancementProgress)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |EnhancementProgress(com.melritia.shiva.database.model.EnhancementProgress).
                    | Expected:
                    |""".trimMargin() + _infoEnhancementProgress + """
                    |
                    | Found:
                    |""".trimMargin() + _existingEnhancementProgress)
        }
        // start and end are plain column names in this map, and only the SQL text needs the
        // backticks.
        val _columnsLearningChain: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "start" to LevelObserverJob(0, "start", "INTEGER", null, true, 1), "end" to LevelObserverJob(0, "end", "INTEGER", null, true, 1), "dates" to LevelObserverJob(0, "dates", "TEXT", null, true, 1), "synced" to LevelObserverJob(0, "synced", "INTEGER", null, true, 1))
        val _foreignKeysLearningChain: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesLearningChain: MutableSet<EditCommand> = mutableSetOf()
        // A two-column index needs two order entries, one "ASC" per column, in the same order as
        // the columns.
        _indicesLearningChain.add(EditCommand("index_LearningChain_start_end", true, listOf("start", "end"), listOf("ASC", "ASC")))
        val _infoLearningChain: PracticeScope = PracticeScope("LearningChain", _columnsLearningChain, _foreignKeysLearningChain, _indicesLearningChain)
        val _existingLearningChain: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "LearningChain")
        if (!_infoLearningChain.equals(_existingLearningChain)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |LearningChain(com.melritia.shiva.database.model.LearningChain).
                    | Expected:
                    |""".trimMargin() + _infoLearningChain + """
                    |
                    | Found:
                    |""".trimMargin() + _existingLearningChain)
        }
        // courseId is expected as a NOT NULL TEXT column, which the unique index relies on.
        val _columnsCalendarItem: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "date" to LevelObserverJob(0, "date", "TEXT", null, true, 1), "type" to LevelObserverJob(0, "type", "TEXT", null, true, 1), "courseId" to LevelObserverJob(0, "courseId", "TEXT", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "time" to LevelObserverJob(0, "time", "INTEGER", null, true, 1), "synced" to LevelObserverJob(0, "synced", "INTEGER", null, true, 1))
        val _foreignKeysCalendarItem: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesCalendarItem: MutableSet<EditCommand> = mutableSetOf()
        _indicesCalendarItem.add(EditCommand("index_CalendarItem_courseId", true, listOf("courseId"), listOf("ASC")))
        val _infoCalendarItem: PracticeScope = PracticeScope("CalendarItem", _columnsCalendarItem, _foreignKeysCalendarItem, _indicesCalendarItem)
        val _existingCalendarItem: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "CalendarItem")
        if (!_infoCalendarItem.equals(_existingCalendarItem)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |CalendarItem(com.melritia.shiva.database.model.CalendarItem).
                    | Expected:
                    |""".trimMargin() + _infoCalendarItem + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCalendarItem)
        }
        // title and description carry the "''" default, and all columns are NOT NULL.
        val _columnsMessage: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", "''", true, 1), "description" to LevelObserverJob(0, "description", "TEXT", "''", true, 1), "time" to LevelObserverJob(0, "time", "INTEGER", null, true, 1), "type" to LevelObserverJob(0, "type", "INTEGER", null, true, 1), "read" to LevelObserverJob(0, "read", "INTEGER", null, true, 1))
        val _foreignKeysMessage: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesMessage: MutableSet<EditCommand> = mutableSetOf()
        val _infoMessage: PracticeScope = PracticeScope("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
        val _existingMessage: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Message")
        if (!_infoMessage.equals(_existingMessage)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Message(com.melritia.shiva.database.model.Message).
                    | Expected:
                    |""".trimMargin() + _infoMessage + """
                    |
                    | Found:
                    |""".trimMargin() + _existingMessage)
        }
        // Three NOT NULL integers and no indexes.
        val _columnsVisitHistory: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "time" to LevelObserverJob(0, "time", "INTEGER", null, true, 1), "hour" to LevelObserverJob(0, "hour", "INTEGER", null, true, 1))
        val _foreignKeysVisitHistory: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesVisitHistory: MutableSet<EditCommand> = mutableSetOf()
        val _infoVisitHistory: PracticeScope = PracticeScope("VisitHistory", _columnsVisitHistory, _foreignKeysVisitHistory, _indicesVisitHistory)
        val _existingVisitHistory: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "VisitHistory")
        if (!_infoVisitHistory.equals(_existingVisitHistory)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |VisitHistory(com.melritia.shiva.database.model.VisitHistory).
                    | Expected:
                    |""".trimMargin() + _infoVisitHistory + """
                    |
                    | Found:
                    |""".trimMargin() + _existingVisitHistory)
        }
        // courseId and itemType are passed false, and the others true.
        val _columnsRetention: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "time" to LevelObserverJob(0, "time", "INTEGER", null, true, 1), "type" to LevelObserverJob(0, "type", "TEXT", null, true, 1), "courseId" to LevelObserverJob(0, "courseId", "TEXT", null, false, 1), "itemType" to LevelObserverJob(0, "itemType", "TEXT", null, false, 1))
        val _foreignKeysRetention: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesRetention: MutableSet<EditCommand> = mutableSetOf()
        val _infoRetention: PracticeScope = PracticeScope("Retention", _columnsRetention, _foreignKeysRetention, _indicesRetention)
        val _existingRetention: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Retention")
        if (!_infoRetention.equals(_existingRetention)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Retention(com.melritia.shiva.database.model.Retention).
                    | Expected:
                    |""".trimMargin() + _infoRetention + """
                    |
                    | Found:
                    |""".trimMargin() + _existingRetention)
        }
        // Integer defaults appear unquoted ("1" for level), while text defaults keep their quotes
        // ("''").
        val _columnsGame: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "game" to LevelObserverJob(0, "game", "TEXT", null, true, 1), "download_url" to LevelObserverJob(0, "download_url", "TEXT", "''", true, 1), "update_code" to LevelObserverJob(0, "update_code", "INTEGER", null, true, 1), "last_extracted_code" to LevelObserverJob(0, "last_extracted_code", "INTEGER", null, true, 1), "download_path" to LevelObserverJob(0, "download_path", "TEXT", "''", true, 1), "level" to LevelObserverJob(0, "level", "INTEGER", "1", true, 1))
        val _foreignKeysGame: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesGame: MutableSet<EditCommand> = mutableSetOf()
        _indicesGame.add(EditCommand("index_Game_game", true, listOf("game"), listOf("ASC")))
        val _infoGame: PracticeScope = PracticeScope("Game", _columnsGame, _foreignKeysGame, _indicesGame)
        val _existingGame: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Game")
        if (!_infoGame.equals(_existingGame)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Game(com.melritia.shiva.database.model.Game).
                    | Expected:
                    |""".trimMargin() + _infoGame + """
                    |
                    | Found:
                    |""".trimMargin() + _existingGame)
        }
        // answer's default is "'-1'", including the quotes, because the SQL declares a text
        // literal. Writing "-1" here would not match the column's DEFAULT '-1' text.
        val _columnsLadderAndSnake: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "word_id" to LevelObserverJob(0, "word_id", "INTEGER", null, true, 1), "level" to LevelObserverJob(0, "level", "INTEGER", null, true, 1), "block_position" to LevelObserverJob(0, "block_position", "INTEGER", null, true, 1), "answer" to LevelObserverJob(0, "answer", "TEXT", "'-1'", true, 1), "time" to LevelObserverJob(0, "time", "INTEGER", null, true, 1))
        val _foreignKeysLadderAndSnake: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesLadderAndSnake: MutableSet<EditCommand> = mutableSetOf()
        // The two columns, level then block_position, are listed in the same order as in the
        // CREATE INDEX statement.
        _indicesLadderAndSnake.add(EditCommand("index_LadderAndSnake_level_block_position", true, listOf("level", "block_position"), listOf("ASC", "ASC")))
        val _infoLadderAndSnake: PracticeScope = PracticeScope("LadderAndSnake", _columnsLadderAndSnake, _foreignKeysLadderAndSnake, _indicesLadderAndSnake)
        val _existingLadderAndSnake: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "LadderAndSnake")
        if (!_infoLadderAndSnake.equals(_existingLadderAndSnake)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |LadderAndSnake(com.melritia.shiva.database.model.LadderAndSnake).
                    | Expected:
                    |""".trimMargin() + _infoLadderAndSnake + """
                    |
                    | Found:
                    |""".trimMargin() + _existingLadderAndSnake)
        }
        // code, title and type are expected with "''", and relational_id, gem and max_achieve with
        // null defaults.
        val _columnsGameMission: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "relational_id" to LevelObserverJob(0, "relational_id", "INTEGER", null, true, 1), "code" to LevelObserverJob(0, "code", "TEXT", "''", true, 1), "title" to LevelObserverJob(0, "title", "TEXT", "''", true, 1), "gem" to LevelObserverJob(0, "gem", "INTEGER", null, true, 1), "max_achieve" to LevelObserverJob(0, "max_achieve", "INTEGER", null, true, 1), "type" to LevelObserverJob(0, "type", "TEXT", "''", true, 1))
        val _foreignKeysGameMission: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesGameMission: MutableSet<EditCommand> = mutableSetOf()
        _indicesGameMission.add(EditCommand("index_GameMission_code", true, listOf("code"), listOf("ASC")))
        val _infoGameMission: PracticeScope = PracticeScope("GameMission", _columnsGameMission, _foreignKeysGameMission, _indicesGameMission)
        val _existingGameMission: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "GameMission")
        if (!_infoGameMission.equals(_existingGameMission)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |GameMission(com.melritia.shiva.database.model.GameMission).
                    | Expected:
                    |""".trimMargin() + _infoGameMission + """
                    |
                    | Found:
                    |""".trimMargin() + _existingGameMission)
        }
        // No index is added, so the expected index set stays empty, matching createAllTables.
        val _columnsGameExchange: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "game" to LevelObserverJob(0, "game", "TEXT", "''", true, 1), "gem" to LevelObserverJob(0, "gem", "INTEGER", null, true, 1), "item" to LevelObserverJob(0, "item", "INTEGER", null, true, 1), "time" to LevelObserverJob(0, "time", "INTEGER", null, true, 1))
        val _foreignKeysGameExchange: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesGameExchange: MutableSet<EditCommand> = mutableSetOf()
        val _infoGameExchange: PracticeScope = PracticeScope("GameExchange", _columnsGameExchange, _foreignKeysGameExchange, _indicesGameExchange)
        val _existingGameExchange: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "GameExchange")
        if (!_infoGameExchange.equals(_existingGameExchange)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |GameExchange(com.melritia.shiva.database.model.GameExchange).
                    | Expected:
                    |""".trimMargin() + _infoGameExchange + """
                    |
                    | Found:
                    |""".trimMargin() + _existingGameExchange)
        }
        // synced is expected with the unquoted default "0".
        val _columnsUserMission: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "mission_id" to LevelObserverJob(0, "mission_id", "INTEGER", null, true, 1), "date" to LevelObserverJob(0, "date", "INTEGER", null, true, 1), "synced" to LevelObserverJob(0, "synced", "INTEGER", "0", true, 1))
        val _foreignKeysUserMission: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesUserMission: MutableSet<EditCommand> = mutableSetOf()
        _indicesUserMission.add(EditCommand("index_UserMission_mission_id", true, listOf("mission_id"), listOf("ASC")))
        val _infoUserMission: PracticeScope = PracticeScope("UserMission", _columnsUserMission, _foreignKeysUserMission, _indicesUserMission)
        val _existingUserMission: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "UserMission")
        if (!_infoUserMission.equals(_existingUserMission)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |UserMission(com.melritia.shiva.database.model.UserMission).
                    | Expected:
                    |""".trimMargin() + _infoUserMission + """
                    |
                    | Found:
                    |""".trimMargin() + _existingUserMission)
        }
        // The key column here is _id, not id, and it is passed 1.
        val _columnsGameProduct: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "game" to LevelObserverJob(0, "game", "TEXT", "''", true, 1), "title" to LevelObserverJob(0, "title", "TEXT", "''", true, 1), "gem" to LevelObserverJob(0, "gem", "INTEGER", null, true, 1), "productId" to LevelObserverJob(0, "productId", "INTEGER", null, true, 1), "position" to LevelObserverJob(0, "position", "INTEGER", null, true, 1), "image" to LevelObserverJob(0, "image", "TEXT", "''", true, 1), "item" to LevelObserverJob(0, "item", "INTEGER", null, true, 1))
        val _foreignKeysGameProduct: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesGameProduct: MutableSet<EditCommand> = mutableSetOf()
        _indicesGameProduct.add(EditCommand("index_GameProduct_productId", true, listOf("productId"), listOf("ASC")))
        val _infoGameProduct: PracticeScope = PracticeScope("GameProduct", _columnsGameProduct, _foreignKeysGameProduct, _indicesGameProduct)
        val _existingGameProduct: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "GameProduct")
        if (!_infoGameProduct.equals(_existingGameProduct)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |GameProduct(com.melritia.shiva.database.model.GameProduct).
                    | Expected:
                    |""".trimMargin() + _infoGameProduct + """
                    |
                    | Found:
                    |""".trimMargin() + _existingGameProduct)
        }
        // story_id is expected as INTEGER, and code is the only indexed column.
        val _columnsObtaNor: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "story_id" to LevelObserverJob(0, "story_id", "INTEGER", null, true, 1), "code" to LevelObserverJob(0, "code", "TEXT", null, true, 1), "content" to LevelObserverJob(0, "content", "TEXT", null, true, 1), "thumbnail" to LevelObserverJob(0, "thumbnail", "TEXT", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1))
        val _foreignKeysObtaNor: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesObtaNor: MutableSet<EditCommand> = mutableSetOf()
        _indicesObtaNor.add(EditCommand("index_ObtaNor_code", true, listOf("code"), listOf("ASC")))
        val _infoObtaNor: PracticeScope = PracticeScope("ObtaNor", _columnsObtaNor, _foreignKeysObtaNor, _indicesObtaNor)
        val _existingObtaNor: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "ObtaNor")
        if (!_infoObtaNor.equals(_existingObtaNor)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |ObtaNor(com.melritia.shiva.database.model.ObtaNor).
                    | Expected:
                    |""".trimMargin() + _infoObtaNor + """
                    |
                    | Found:
                    |""".trimMargin() + _existingObtaNor)
        }
        // ChatTopics has no index, so nothing is added to the index set.
        val _columnsChatTopics: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "topic_id" to LevelObserverJob(0, "topic_id", "INTEGER", null, true, 1), "position" to LevelObserverJob(0, "position", "INTEGER", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", "''", true, 1), "icon" to LevelObserverJob(0, "icon", "TEXT", "''", true, 1), "type" to LevelObserverJob(0, "type", "TEXT", "''", true, 1))
        val _foreignKeysChatTopics: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesChatTopics: MutableSet<EditCommand> = mutableSetOf()
        val _infoChatTopics: PracticeScope = PracticeScope("ChatTopics", _columnsChatTopics, _foreignKeysChatTopics, _indicesChatTopics)
        val _existingChatTopics: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "ChatTopics")
        if (!_infoChatTopics.equals(_existingChatTopics)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |ChatTopics(com.melritia.shiva.database.model.ChatTopics).
                    | Expected:
                    |""".trimMargin() + _infoChatTopics + """
                    |
                    | Found:
                    |""".trimMargin() + _existingChatTopics)
        }
        // Mixes both kinds of default columns. ai, ai_translate and state are true with "''",
        // while user, user_translate, grammar_issues, hint, voice and voice_path are false with
        // "''". syncedId is false with no default.
        val _columnsChatContent: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "content_id" to LevelObserverJob(0, "content_id", "INTEGER", null, true, 1), "chat_id" to LevelObserverJob(0, "chat_id", "INTEGER", null, true, 1), "ai" to LevelObserverJob(0, "ai", "TEXT", "''", true, 1), "ai_translate" to LevelObserverJob(0, "ai_translate", "TEXT", "''", true, 1), "ai_translate_activated" to LevelObserverJob(0, "ai_translate_activated", "INTEGER", null, true, 1), "user" to LevelObserverJob(0, "user", "TEXT", "''", false, 1), "user_translate" to LevelObserverJob(0, "user_translate", "TEXT", "''", false, 1), "grammar_issues" to LevelObserverJob(0, "grammar_issues", "TEXT", "''", false, 1), "hint" to LevelObserverJob(0, "hint", "TEXT", "''", false, 1), "duration" to LevelObserverJob(0, "duration", "INTEGER", null, true, 1), "hint_activated" to LevelObserverJob(0, "hint_activated", "INTEGER", null, true, 1), "voice" to LevelObserverJob(0, "voice", "TEXT", "''", false, 1), "voice_path" to LevelObserverJob(0, "voice_path", "TEXT", "''", false, 1), "state" to LevelObserverJob(0, "state", "TEXT", "''", true, 1), "syncedId" to LevelObserverJob(0, "syncedId", "INTEGER", null, false, 1))
        val _foreignKeysChatContent: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesChatContent: MutableSet<EditCommand> = mutableSetOf()
        val _infoChatContent: PracticeScope = PracticeScope("ChatContent", _columnsChatContent, _foreignKeysChatContent, _indicesChatContent)
        val _existingChatContent: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "ChatContent")
        if (!_infoChatContent.equals(_existingChatContent)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |ChatContent(com.melritia.shiva.database.model.ChatContent).
                    | Expected:
                    |""".trimMargin() + _infoChatContent + """
                    |
                    | Found:
                    |""".trimMargin() + _existingChatContent)
        }
        // All columns are true, and the only index is the unique one on chat_id.
        val _columnsChat: MutableMap<String, LevelObserverJob> = mutableMapOf("_id" to LevelObserverJob(1, "_id", "INTEGER", null, true, 1), "chat_id" to LevelObserverJob(0, "chat_id", "INTEGER", null, true, 1), "level_id" to LevelObserverJob(0, "level_id", "INTEGER", null, true, 1), "state" to LevelObserverJob(0, "state", "TEXT", null, true, 1), "total_steps" to LevelObserverJob(0, "total_steps", "INTEGER", null, true, 1), "current_step" to LevelObserverJob(0, "current_step", "INTEGER", null, true, 1), "dictionary_words" to LevelObserverJob(0, "dictionary_words", "TEXT", null, true, 1), "non_dictionary_words" to LevelObserverJob(0, "non_dictionary_words", "TEXT", null, true, 1))
        val _foreignKeysChat: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesChat: MutableSet<EditCommand> = mutableSetOf()
        _indicesChat.add(EditCommand("index_Chat_chat_id", true, listOf("chat_id"), listOf("ASC")))
        val _infoChat: PracticeScope = PracticeScope("Chat", _columnsChat, _foreignKeysChat, _indicesChat)
        val _existingChat: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Chat")
        if (!_infoChat.equals(_existingChat)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Chat(com.melritia.shiva.database.model.Chat).
                    | Expected:
                    |""".trimMargin() + _infoChat + """
                    |
                    | Found:
                    |""".trimMargin() + _existingChat)
        }
        // level is the sole indexed column, mirroring the unique index in createAllTables.
        val _columnsNorsarioLevel: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "level" to LevelObserverJob(0, "level", "INTEGER", null, true, 1), "star" to LevelObserverJob(0, "star", "INTEGER", null, true, 1), "time" to LevelObserverJob(0, "time", "INTEGER", null, true, 1))
        val _foreignKeysNorsarioLevel: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesNorsarioLevel: MutableSet<EditCommand> = mutableSetOf()
        _indicesNorsarioLevel.add(EditCommand("index_NorsarioLevel_level", true, listOf("level"), listOf("ASC")))
        val _infoNorsarioLevel: PracticeScope = PracticeScope("NorsarioLevel", _columnsNorsarioLevel, _foreignKeysNorsarioLevel, _indicesNorsarioLevel)
        val _existingNorsarioLevel: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "NorsarioLevel")
        if (!_infoNorsarioLevel.equals(_existingNorsarioLevel)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |NorsarioLevel(com.melritia.shiva.database.model.NorsarioLevel).
                    | Expected:
                    |""".trimMargin() + _infoNorsarioLevel + """
                    |
                    | Found:
                    |""".trimMargin() + _existingNorsarioLevel)
        }
        // word and level form the index, with word's "''" default and NOT NULL reflected here.
        val _columnsNorsarioBonusWord: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "word" to LevelObserverJob(0, "word", "TEXT", "''", true, 1), "level" to LevelObserverJob(0, "level", "INTEGER", null, true, 1), "used" to LevelObserverJob(0, "used", "INTEGER", null, true, 1))
        val _foreignKeysNorsarioBonusWord: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesNorsarioBonusWord: MutableSet<EditCommand> = mutableSetOf()
        _indicesNorsarioBonusWord.add(EditCommand("index_NorsarioBonusWord_word_level", true, listOf("word", "level"), listOf("ASC", "ASC")))
        val _infoNorsarioBonusWord: PracticeScope = PracticeScope("NorsarioBonusWord", _columnsNorsarioBonusWord, _foreignKeysNorsarioBonusWord, _indicesNorsarioBonusWord)
        val _existingNorsarioBonusWord: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "NorsarioBonusWord")
        if (!_infoNorsarioBonusWord.equals(_existingNorsarioBonusWord)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |NorsarioBonusWord(com.melritia.shiva.database.model.NorsarioBonusWord).
                    | Expected:
                    |""".trimMargin() + _infoNorsarioBonusWord + """
                    |
                    | Found:
                    |""".trimMargin() + _existingNorsarioBonusWord)
        }
        // state is expected as TEXT with the "''" default, and word is indexed together with
        // level.
        val _columnsNorsarioMainWord: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "word" to LevelObserverJob(0, "word", "TEXT", "''", true, 1), "level" to LevelObserverJob(0, "level", "INTEGER", null, true, 1), "state" to LevelObserverJob(0, "state", "TEXT", "''", true, 1))
        val _foreignKeysNorsarioMainWord: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesNorsarioMainWord: MutableSet<EditCommand> = mutableSetOf()
        _indicesNorsarioMainWord.add(EditCommand("index_NorsarioMainWord_word_level", true, listOf("word", "level"), listOf("ASC", "ASC")))
        val _infoNorsarioMainWord: PracticeScope = PracticeScope("NorsarioMainWord", _columnsNorsarioMainWord, _foreignKeysNorsarioMainWord, _indicesNorsarioMainWord)
        val _existingNorsarioMainWord: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "NorsarioMainWord")
        if (!_infoNorsarioMainWord.equals(_existingNorsarioMainWord)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |NorsarioMainWord(com.melritia.shiva.database.model.NorsarioMainWord).
                    | Expected:
                    |""".trimMargin() + _infoNorsarioMainWord + """
                    |
                    | Found:
                    |""".trimMargin() + _existingNorsarioMainWord)
        }
        // pronunciation is the only false entry, though it also has the "''" default.
        val _columnsDictionary: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "INTEGER", null, true, 1), "word" to LevelObserverJob(0, "word", "TEXT", "''", true, 1), "meta" to LevelObserverJob(0, "meta", "TEXT", "''", true, 1), "pronunciation" to LevelObserverJob(0, "pronunciation", "TEXT", "''", false, 1))
        val _foreignKeysDictionary: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesDictionary: MutableSet<EditCommand> = mutableSetOf()
        _indicesDictionary.add(EditCommand("index_Dictionary_word", true, listOf("word"), listOf("ASC")))
        val _infoDictionary: PracticeScope = PracticeScope("Dictionary", _columnsDictionary, _foreignKeysDictionary, _indicesDictionary)
        val _existingDictionary: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "Dictionary")
        if (!_infoDictionary.equals(_existingDictionary)) {
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |Dictionary(com.melritia.shiva.database.model.Dictionary).
                    | Expected:
                    |""".trimMargin() + _infoDictionary + """
                    |
                    | Found:
                    |""".trimMargin() + _existingDictionary)
        }
        // The key is TEXT, and the five trailing columns are passed false.
        val _columnsAdmTask: MutableMap<String, LevelObserverJob> = mutableMapOf("id" to LevelObserverJob(1, "id", "TEXT", null, true, 1), "url" to LevelObserverJob(0, "url", "TEXT", null, true, 1), "title" to LevelObserverJob(0, "title", "TEXT", null, true, 1), "destPath" to LevelObserverJob(0, "destPath", "TEXT", null, true, 1), "totalBytes" to LevelObserverJob(0, "totalBytes", "INTEGER", null, true, 1), "downloadedBytes" to LevelObserverJob(0, "downloadedBytes", "INTEGER", null, true, 1), "status" to LevelObserverJob(0, "status", "TEXT", null, true, 1), "courseItemType" to LevelObserverJob(0, "courseItemType", "TEXT", null, true, 1), "courseDatabaseId" to LevelObserverJob(0, "courseDatabaseId", "INTEGER", null, true, 1), "courseId" to LevelObserverJob(0, "courseId", "TEXT", null, false, 1), "errorMessage" to LevelObserverJob(0, "errorMessage", "TEXT", null, false, 1), "checksumExpected" to LevelObserverJob(0, "checksumExpected", "TEXT", null, false, 1), "checksumActual" to LevelObserverJob(0, "checksumActual", "TEXT", null, false, 1), "etag" to LevelObserverJob(0, "etag", "TEXT", null, false, 1))
        val _foreignKeysAdmTask: MutableSet<PracticeScope> = mutableSetOf()
        val _indicesAdmTask: MutableSet<EditCommand> = mutableSetOf()
        val _infoAdmTask: PracticeScope = PracticeScope("adm_task", _columnsAdmTask, _foreignKeysAdmTask, _indicesAdmTask)
        val _existingAdmTask: PracticeScope = LottieComposeHelpers.readTableSchema(connection, "adm_task")
        if (!_infoAdmTask.equals(_existingAdmTask)) {
            // The last failure branch, for the last table created.
            return RoomOpenDelegate.ValidationResult(false,
                    """
                    |adm_task(com.melritia.shiva.database.model.AdmTask).
                    | Expected:
                    |""".trimMargin() + _infoAdmTask + """
                    |
                    | Found:
                    |""".trimMargin() + _existingAdmTask)
        }
        // Reached only when all 34 comparisons matched. A success carries no message, hence null.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
