/*
 * Turns app model objects into positional SQLite insert statements for thirty query shapes through
 * one Room insert adapter, where the integer tableId picks both the SQL text and the binding code.
 * Room's EntityInsertAdapter asks createQuery for the statement text and then calls bind for each
 * entity it inserts, so for any tableId the column list in createQuery and the bind indexes in the
 * matching branch must line up one to one. Every branch casts the untyped entity to one concrete
 * class and converts its booleans, enums, nullable values and nested objects into SQLite integer,
 * real, text or NULL values. The adapter holds no state other than tableId, so one instance always
 * yields the same query and the same binding layout.
 */
package app.data

import app.answer.UserAnswer
import app.course.BoxGroup
import app.course.CalendarItem
import app.course.Chat2
import app.course.ChatContent
import app.course.ChatTopic
import app.course.ContentState
import app.course.Coupon
import app.course.CourseItem
import app.course.CourseProgress
import app.course.Dictation
import app.course.Dictionary
import app.course.DownloadTask
import app.course.EnhancementProgress
import app.course.GAME_MISSION_TYPES
import app.course.ThemeOption as Game
import app.course.GameDownloadInfo
import app.course.GameMission
import app.course.GameProduct
import app.course.GameProductTypes
import app.course.NorsarioBonusWord
import app.course.NorsarioLevel
import app.course.LadderAnswer
import app.course.LearningChain
import app.course.LeitnerBox
import app.course.LeitnerCard
import app.course.LeitnerState
import app.course.LogReport
import app.course.Medal
import app.course.Message
import app.course.MessageType
import app.course.Notification2
import app.course.Reminder
import app.course.ReminderType
import app.course.Retention
import app.course.RetentionTypes
import app.course.ScoreRecord
import app.course.Section
import app.course.Speaking
import app.course.WordEntry
import app.item.ItemType
import app.norsario.WORD_STATE
import app.log.LogSection
import app.type.CourseItemType
import app.type.ContentType
import app.type.MedalType
import app.type.NotificationAction
import app.type.NotificationType
import app.type.ChallengeType2
import app.data.RoomConverters as AppHelper
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melritia.shiva.model.content.Word
import java.lang.reflect.Type

/**
 * Insert adapter shared by many tables; [tableId] selects the query and the bindings used.
 */
internal class EntityInsertionAdapters(
    val tableId: Int
) : EntityInsertAdapter<Any>() {

    constructor(entity: Any, tableId: Int) : this(tableId)
    /**
     * Returns the SQL for the current tableId, and Room prepares it once for the statements it
     * binds. In each string the number of listed columns must equal the number of ? placeholders
     * and the highest index bound in the matching branch of bind. The conflict clause decides what
     * a duplicate key does: OR REPLACE deletes the conflicting row and writes the new one, while
     * OR IGNORE keeps the stored row and skips the new one without raising an error. nullif(?, 0)
     * yields NULL when the bound id is 0 and the value itself otherwise, so callers can pass 0 to
     * let the table assign the key.
     */
    override fun createQuery(): String {
        when (tableId) {
            // The id of adm_task is bound as text and has no nullif wrapper, so every task must
            // carry its own id. Because the clause is OR REPLACE, inserting a task whose key
            // already exists overwrites the stored row, which lets byte counts, status and
            // checksums be rewritten by inserting the task again.
            0 -> return "INSERT OR REPLACE INTO `adm_task` (`id`,`url`,`title`,`destPath`,`totalBytes`,`downloadedBytes`,`status`,`courseItemType`,`courseDatabaseId`,`courseId`,`errorMessage`,`checksumExpected`,`checksumActual`,`etag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // OR IGNORE means a CalendarItem whose key already exists is dropped, so changing a
            // stored item needs an update rather than another insert through this query.
            1 -> return "INSERT OR IGNORE INTO `CalendarItem` (`id`,`date`,`type`,`courseId`,`title`,`time`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            // Sixteen columns, bound in the same order by branch 2 of bind; a column added here
            // needs a matching bind call at the next free index.
            2 -> return "INSERT OR IGNORE INTO `ChatContent` (`id`,`content_id`,`chat_id`,`ai`,`ai_translate`,`ai_translate_activated`,`user`,`user_translate`,`grammar_issues`,`hint`,`duration`,`hint_activated`,`voice`,`voice_path`,`state`,`syncedId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // Chat rows are kept on conflict because of OR IGNORE, so step counters and state of
            // an existing chat are not changed by inserting it again.
            3 -> return "INSERT OR IGNORE INTO `Chat` (`_id`,`chat_id`,`level_id`,`state`,`total_steps`,`current_step`,`dictionary_words`,`non_dictionary_words`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
            // Topics use OR REPLACE, so inserting a topic list again rewrites title, icon,
            // position and type for rows whose keys already exist.
            4 -> return "INSERT OR REPLACE INTO `ChatTopics` (`_id`,`topic_id`,`position`,`title`,`icon`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"
            // The coupon id has no nullif, so a coupon with id 0 is stored under the key 0 rather
            // than getting an assigned key.
            5 -> return "INSERT OR IGNORE INTO `Cuppon` (`id`,`cuppon_code`,`percent`,`price`,`single_use`,`title`,`description`,`specific_product`,`valid_until`) VALUES (?,?,?,?,?,?,?,?,?)"
            // The widest query, with twenty-seven columns; branch 6 of bind fills placeholders 1
            // through 27 in exactly this column order.
            6 -> return "INSERT OR IGNORE INTO `Course` (`_id`,`course_id`,`_title`,`_group`,`_group_title`,`_position`,`_group_position`,`_first_course`,`_course_type`,`_download_url`,`_update_code`,`_file_path`,`_downloaded`,`_update_required`,`_current_state`,`_progress`,`_star`,`_conversation_state`,`_grammar_state`,`_vocab_state`,`_listening_speaking_state`,`_synced`,`_challenge_point`,`_course_title`,`_vocab_count`,`_exercise_count`,`_last_use`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // Branches 7 and 8 write the same table with the same columns and identical bindings;
            // only the conflict clause differs, so 7 overwrites an existing progress row while 8
            // keeps it.
            7 -> return "INSERT OR REPLACE INTO `CourseProgress` (`_id`,`_progress_id`,`_related_id`,`_section`,`_content_type`,`_challenge_type`,`_current_state`,`_section_progress`,`_incorrect_answer`,`_updated_at`,`_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
            // Any change to the CourseProgress column list must be made in both this string and
            // the one above, and in both bind branches.
            8 -> return "INSERT OR IGNORE INTO `CourseProgress` (`_id`,`_progress_id`,`_related_id`,`_section`,`_content_type`,`_challenge_type`,`_current_state`,`_section_progress`,`_incorrect_answer`,`_updated_at`,`_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
            // The score id is bound directly without nullif, so callers choose the key, and a
            // repeated id replaces the previous score row.
            9 -> return "INSERT OR REPLACE INTO `Score` (`id`,`title`,`description`,`score`,`dateTime`,`timestamp`,`scoreType`) VALUES (?,?,?,?,?,?,?)"
            // Medal rows are keyed by the caller's id and replaced on conflict, so reinserting a
            // medal list refreshes achieved state, image and position.
            10 -> return "INSERT OR REPLACE INTO `Medal` (`id`,`title`,`desc`,`image`,`type`,`achieved`,`placeholder`,`position`) VALUES (?,?,?,?,?,?,?,?)"
            // Notification ids of 0 become NULL through nullif, while a nonzero id replaces any
            // row stored under that id.
            11 -> return "INSERT OR REPLACE INTO `Notification` (`id`,`type`,`title`,`description`,`onClick`,`url`,`image`,`delay`,`receive_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
            12 -> return "INSERT OR IGNORE INTO `Dictation` (`_id`,`dictation_id`,`download_url`,`priority`,`title`,`description`,`style`,`update_code`,`cover`,`downloaded`,`file_path`,`_update_required`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
            // Dictionary entries are only added, never overwritten: with OR IGNORE a word whose
            // key already exists keeps its stored meta and pronunciation.
            13 -> return "INSERT OR IGNORE INTO `Dictionary` (`id`,`word`,`meta`,`pronunciation`) VALUES (nullif(?, 0),?,?,?)"
            // Branches 14 and 15 share one column list and one binding layout; 14 skips a
            // conflicting row and 15 overwrites it.
            14 -> return "INSERT OR IGNORE INTO `EnhancementProgress` (`id`,`course_id`,`course_type`,`progress_info`,`passed`,`progress`,`point`,`last_opened_at`,`updated_at`,`_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
            15 -> return "INSERT OR REPLACE INTO `EnhancementProgress` (`id`,`course_id`,`course_type`,`progress_info`,`passed`,`progress`,`point`,`last_opened_at`,`updated_at`,`_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
            // The game column receives the enum constant name from branch 16, so the stored text
            // follows the declared names of that enum.
            16 -> return "INSERT OR IGNORE INTO `Game` (`id`,`game`,`download_url`,`update_code`,`last_extracted_code`,`download_path`,`level`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            17 -> return "INSERT OR REPLACE INTO `GameMission` (`id`,`relational_id`,`code`,`title`,`gem`,`max_achieve`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            18 -> return "INSERT OR REPLACE INTO `GameProduct` (`_id`,`game`,`title`,`gem`,`productId`,`position`,`image`,`item`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
            // The three Norsario queries all use OR IGNORE, so existing level, bonus word and main
            // word rows survive a repeated insert.
            19 -> return "INSERT OR IGNORE INTO `NorsarioLevel` (`id`,`level`,`star`,`time`) VALUES (nullif(?, 0),?,?,?)"
            20 -> return "INSERT OR IGNORE INTO `NorsarioBonusWord` (`id`,`word`,`level`,`used`) VALUES (nullif(?, 0),?,?,?)"
            21 -> return "INSERT OR IGNORE INTO `NorsarioMainWord` (`id`,`word`,`level`,`state`) VALUES (nullif(?, 0),?,?,?)"
            // OR REPLACE lets a new answer for an existing key overwrite the stored answer and
            // time.
            22 -> return "INSERT OR REPLACE INTO `LadderAndSnake` (`id`,`word_id`,`level`,`block_position`,`answer`,`time`) VALUES (nullif(?, 0),?,?,?,?,?)"
            23 -> return "INSERT OR IGNORE INTO `LearningChain` (`id`,`start`,`end`,`dates`,`synced`) VALUES (nullif(?, 0),?,?,?,?)"
            // Twelve Leitner columns; box, group and last_state receive integer codes rather than
            // names.
            24 -> return "INSERT OR IGNORE INTO `Leitner` (`id`,`vocab`,`translate`,`vocab_id`,`pronounce`,`box`,`group`,`updated_at`,`updated_at_midday`,`created_at`,`last_state`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
            25 -> return "INSERT OR IGNORE INTO `LogReport` (`_id`,`section`,`trace`,`extra_info`,`structured`) VALUES (nullif(?, 0),?,?,?,?)"
            26 -> return "INSERT OR IGNORE INTO `Message` (`id`,`title`,`description`,`time`,`type`,`read`) VALUES (nullif(?, 0),?,?,?,?,?)"
            27 -> return "INSERT OR IGNORE INTO `Reminder` (`id`,`type`,`enable`,`hour`,`minute`,`sunday`,`saturday`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
            // Every tableId outside 0 through 28, including negative values, reaches this Speaking
            // query, and bind uses the same fallback.
            28 -> return "INSERT OR IGNORE INTO `Retention` (`id`,`time`,`type`,`courseId`,`itemType`) VALUES (nullif(?, 0),?,?,?,?)"
            else -> return "INSERT OR IGNORE INTO `Speaking` (`_id`,`speaking_id`,`download_url`,`priority`,`title`,`description`,`style`,`update_code`,`cover`,`downloaded`,`file_path`,`_update_required`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * Fills the placeholders of the statement from createQuery for one entity, using 1-based
     * indexes that follow that query's column list. Each branch first casts the untyped entity, so
     * an object of the wrong class for tableId makes the as cast throw ClassCastException before
     * anything is bound. Nullable values are tested and sent through bindNull, because bindText
     * and bindLong take non-null arguments. Booleans become 1 or 0, enums become a name, a value
     * string or an integer code depending on the branch, and nested objects become JSON or
     * helper-serialized text.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (tableId) {
            0 -> {
                // Binds fourteen values for adm_task, text and byte counts first, then converted
                // enums, then five nullable text columns.
                val _tmpEntity = entity as DownloadTask
                // The text id fills the key column directly, since this query has no nullif around
                // its first placeholder.
                statement.bindText(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.url)
                statement.bindText(3, _tmpEntity.title)
                statement.bindText(4, _tmpEntity.destPath)
                // Both byte counts are stored as integers, so a download of 1048576 bytes total
                // with 524288 downloaded is written as those two numbers unchanged.
                statement.bindLong(5, _tmpEntity.totalBytes)
                statement.bindLong(6, _tmpEntity.downloadedBytes)
                // status is turned into text by stateToString, so the string in column 7 is
                // whatever that function returns for the state.
                val _tmpStatus: String = stateToString(_tmpEntity.status)
                statement.bindText(7, _tmpStatus)
                // The course item type is stored by its value string, not by its enum name.
                val _tmpCourseItemType: String = _tmpEntity.courseItemType.value
                statement.bindText(8, _tmpCourseItemType)
                statement.bindLong(9, _tmpEntity.courseDatabaseId
                )
                // A null courseId is written as SQL NULL rather than empty text, so readers can
                // tell a task with no course from one with an empty id.
                val _tmpCourseId: String? = _tmpEntity.courseId
                if (_tmpCourseId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpCourseId)
                }
                // Columns 11 through 14 follow the same pattern: each nullable string becomes NULL
                // when absent and is bound as text otherwise.
                val _tmpErrorMessage: String? = _tmpEntity.errorMessage
                if (_tmpErrorMessage == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpErrorMessage)
                }
                val _tmpChecksumExpected: String? = _tmpEntity.checksumExpected
                if (_tmpChecksumExpected == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpChecksumExpected)
                }
                val _tmpChecksumActual: String? = _tmpEntity.checksumActual
                if (_tmpChecksumActual == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpChecksumActual)
                }
                val _tmpEtag: String? = _tmpEntity.etag
                if (_tmpEtag == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpEtag)
                }
            }
            1 -> {
                // id is wrapped in nullif in the query, so an item built with id 0 gets a key from
                // the table, while id 7 is stored as 7.
                val _tmpEntity = entity as CalendarItem
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.date)
                // The calendar type is written as its value string in column 3.
                val _tmpType: String = _tmpEntity.type.value
                statement.bindText(3, _tmpType)
                statement.bindText(4, _tmpEntity.courseId)
                statement.bindText(5, _tmpEntity.title)
                statement.bindLong(6, _tmpEntity.time)
                // synced becomes 1 for true and 0 for false, the integer form used for every
                // boolean in this adapter.
                val _tmpSynced: Long = if (_tmpEntity.synced) 1 else 0
                statement.bindLong(7, _tmpSynced)
            }
            2 -> {
                // Binds sixteen ChatContent values; ids and duration are integers, flags are 1 or
                // 0, and most text columns may be NULL.
                val _tmpEntity = entity as ChatContent
                statement.bindLong(1, _tmpEntity.id)
                statement.bindLong(2, _tmpEntity.content_id)
                statement.bindLong(3, _tmpEntity.chat_id)
                statement.bindText(4, _tmpEntity.ai)
                statement.bindText(5, _tmpEntity.ai_translate)
                // aiTranslateActivated goes to the ai_translate_activated column as 1 or 0.
                val _tmpAiTranslateActivated: Long = if (_tmpEntity.aiTranslateActivated) 1 else 0
                statement.bindLong(6, _tmpAiTranslateActivated)
                // The user text and the fields after it are optional, so each nullable value is
                // checked and NULL is bound when it is absent.
                val _tmpUser: String? = _tmpEntity.user
                if (_tmpUser == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpUser)
                }
                val _tmpUser_translate: String? = _tmpEntity.user_translate
                if (_tmpUser_translate == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpUser_translate)
                }
                val _tmpGrammar_issues: String? = _tmpEntity.grammar_issues
                if (_tmpGrammar_issues == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpGrammar_issues)
                }
                val _tmpHint: String? = _tmpEntity.hint
                if (_tmpHint == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpHint)
                }
                // duration is bound as a plain integer with no conversion.
                statement.bindLong(11, _tmpEntity.duration)
                val _tmpHintActivated: Long = if (_tmpEntity.hintActivated) 1 else 0
                statement.bindLong(12, _tmpHintActivated)
                val _tmpVoice: String? = _tmpEntity.voice
                if (_tmpVoice == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpVoice)
                }
                val _tmpVoice_path: String? = _tmpEntity.voice_path
                if (_tmpVoice_path == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpVoice_path)
                }
                // state itself may be null; the safe call makes the name null as well, so a
                // missing state is stored as NULL and any present state as its constant name.
                val _tmpState: ContentState? = _tmpEntity.state
                val _tmpStateName: String? = _tmpState?.name
                if (_tmpStateName == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpStateName)
                }
                // syncedId is a nullable Int widened to Long; null is stored as NULL and 42 as 42.
                val _tmpSyncedId: Int? = _tmpEntity.syncedId
                if (_tmpSyncedId == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpSyncedId.toLong())
                }
            }
            3 -> {
                // Binds eight Chat values, two of them serialized text.
                val _tmpEntity = entity as Chat2
                statement.bindLong(1, _tmpEntity._id)
                statement.bindLong(2, _tmpEntity.chatId)
                statement.bindLong(3, _tmpEntity.levelId)
                // The chat state is stored by enum constant name, so renaming a constant changes
                // the text written for it.
                val _tmpState: String = _tmpEntity.state.name
                statement.bindText(4, _tmpState)
                statement.bindLong(5, _tmpEntity.totalSteps)
                statement.bindLong(6, _tmpEntity.currentStep)
                val _tmpDictionaryWords = _tmpEntity.dictionaryWords
                // A new Gson is built on every bind call; toJson without a type argument
                // serializes dictionaryWords by its runtime class.
                val _tmpGson: Gson = Gson()
                val _tmpDictionaryWordsJson: String = _tmpGson.toJson(_tmpDictionaryWords)
                statement.bindText(7, _tmpDictionaryWordsJson)
                // nonDictionaryWords goes through the same AppUtils.serializeChainDates helper
                // used for the LearningChain dates in branch 23, so both columns share that
                // helper's text format.
                val _tmpNonDictionaryWords: String = AppUtils.serializeChainDates(_tmpEntity.nonDictionaryWords)
                statement.bindText(8, _tmpNonDictionaryWords)
            }
            4 -> {
                // Binds six ChatTopic values; the type column gets text chosen by the when below.
                val _tmpEntity = entity as ChatTopic
                statement.bindLong(1, _tmpEntity._id)
                statement.bindLong(2, _tmpEntity.topicId)
                statement.bindLong(3, _tmpEntity.position)
                statement.bindText(4, _tmpEntity.title)
                statement.bindText(5, _tmpEntity.icon)
                // The when has no else branch, so the compiler requires a case for every ItemType;
                // adding a constant stops compilation here until its stored text is chosen. Each
                // case writes the constant's own identifier, so ItemType.FOOD becomes FOOD.
                val _tmpType: ItemType = _tmpEntity.type
                val _tmpTypeName: String = when (_tmpType) {
                    ItemType.NONE -> {
                        "NONE"
                    }
                    ItemType.CULTURAL -> {
                        "CULTURAL"
                    }
                    ItemType.EMOTIONAL -> {
                        "EMOTIONAL"
                    }
                    ItemType.ENTERTAINMENT -> {
                        "ENTERTAINMENT"
                    }
                    ItemType.DAILY_CHALLENGE -> {
                        "DAILY_CHALLENGE"
                    }
                    ItemType.EDUCATION -> {
                        "EDUCATION"
                    }
                    ItemType.FOOD -> {
                        "FOOD"
                    }
                    ItemType.HEALTH -> {
                        "HEALTH"
                    }
                    ItemType.LIFE_SKILLS -> {
                        "LIFE_SKILLS"
                    }
                    ItemType.NATURE -> {
                        "NATURE"
                    }
                    ItemType.PERSONAL_LIFE -> {
                        "PERSONAL_LIFE"
                    }
                    ItemType.SHOPPING -> {
                        "SHOPPING"
                    }
                    ItemType.SOCIAL_SITUATIONS -> {
                        "SOCIAL_SITUATIONS"
                    }
                    ItemType.TECHNOLOGY -> {
                        "TECHNOLOGY"
                    }
                    ItemType.TRAVEL -> {
                        "TRAVEL"
                    }
                    ItemType.WORK -> {
                        "WORK"
                    }
                }
                // The chosen type text fills the last placeholder, matching `type` at the end of
                // the ChatTopics column list.
                statement.bindText(6, _tmpTypeName)
            }
            5 -> {
                // Binds nine Coupon values; the id is the caller's key since this query has no
                // nullif.
                val _tmpEntity = entity as Coupon
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.cuppon_code)
                // percent and price are nullable Ints; null is stored as NULL, which keeps an
                // absent value apart from 0, and a present 15 is widened to the Long 15.
                val _tmpPercent: Int? = _tmpEntity.percent
                if (_tmpPercent == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpPercent.toLong())
                }
                val _tmpPrice: Int? = _tmpEntity.price
                if (_tmpPrice == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpPrice.toLong())
                }
                // single_use becomes 1 or 0 in column 5.
                val _tmpSingleUse: Long = if (_tmpEntity.single_use) 1 else 0
                statement.bindLong(5, _tmpSingleUse)
                statement.bindText(6, _tmpEntity.title)
                statement.bindText(7, _tmpEntity.description)
                // specific_product is optional text and becomes NULL when absent.
                val _tmpSpecific_product: String? = _tmpEntity.specific_product
                if (_tmpSpecific_product == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpSpecific_product)
                }
                // valid_until is already a Long, so a present value is bound without conversion
                // and an absent one becomes NULL.
                val _tmpValid_until: Long? = _tmpEntity.valid_until
                if (_tmpValid_until == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpValid_until)
                }
            }
            6 -> {
                // Binds all twenty-seven CourseItem columns in query order, mixing text, integers,
                // one real value and four nullable trailing columns.
                val _tmpEntity = entity as CourseItem
                statement.bindLong(1, _tmpEntity._id)
                statement.bindLong(2, _tmpEntity.courseId)
                statement.bindText(3, _tmpEntity.title)
                statement.bindText(4, _tmpEntity.group)
                statement.bindText(5, _tmpEntity.groupTitle)
                statement.bindLong(6, _tmpEntity.position)
                statement.bindLong(7, _tmpEntity.groupPosition)
                // firstCourse, downloaded, updateRequired and synced are each stored as 1 or 0.
                val _tmpFirstCourse: Long = if (_tmpEntity.firstCourse) 1 else 0
                statement.bindLong(8, _tmpFirstCourse)
                // The course type is written as its value string, not its enum name.
                val _tmpCourseType: String = _tmpEntity.courseType.value
                statement.bindText(9, _tmpCourseType)
                statement.bindText(10, _tmpEntity.downloadUrl)
                statement.bindLong(11, _tmpEntity.updateCode)
                statement.bindText(12, _tmpEntity.filePath)
                val _tmpDownloaded: Long = if (_tmpEntity.downloaded) 1 else 0
                statement.bindLong(13, _tmpDownloaded)
                val _tmpUpdateRequired: Long = if (_tmpEntity.updateRequired) 1 else 0
                statement.bindLong(14, _tmpUpdateRequired)
                // AppHelper is RoomConverters under an import alias; progressStateCode turns a
                // progress state into an Int, and the same function fills columns 15 and 18
                // through 21 here and column 7 of CourseProgress, so all those columns share one
                // code mapping.
                val _tmpCourseState: Int = AppHelper.progressStateCode(_tmpEntity.courseState)
                statement.bindLong(15, _tmpCourseState.toLong())
                // progress is the only real number in this row and is bound with bindDouble.
                statement.bindDouble(16, _tmpEntity.progress)
                // starNumber fills the _star column and challengePoint later fills
                // _challenge_point, both as plain integers.
                statement.bindLong(17, _tmpEntity.starNumber)
                val _tmpConversationState: Int = AppHelper.progressStateCode(_tmpEntity.conversationState)
                statement.bindLong(18, _tmpConversationState.toLong())
                val _tmpGrammarState: Int = AppHelper.progressStateCode(_tmpEntity.grammarState)
                statement.bindLong(19, _tmpGrammarState.toLong())
                val _tmpVocabularyState: Int = AppHelper.progressStateCode(_tmpEntity.vocabularyState)
                statement.bindLong(20, _tmpVocabularyState.toLong())
                val _tmpListeningSpeakingState: Int = AppHelper.progressStateCode(_tmpEntity.listeningSpeakingState)
                statement.bindLong(21, _tmpListeningSpeakingState.toLong())
                val _tmpSynced: Long = if (_tmpEntity.synced) 1 else 0
                statement.bindLong(22, _tmpSynced)
                statement.bindLong(23, _tmpEntity.challengePoint)
                // The last four columns are optional; each becomes NULL when absent, so a course
                // with no counts stores NULL rather than 0.
                val _tmpCourseTitle: String? = _tmpEntity.courseTitle
                if (_tmpCourseTitle == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmpCourseTitle)
                }
                val _tmpVocabCount: Int? = _tmpEntity.vocabCount
                if (_tmpVocabCount == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpVocabCount.toLong())
                }
                val _tmpExerciseCount: Int? = _tmpEntity.exerciseCount
                if (_tmpExerciseCount == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindLong(26, _tmpExerciseCount.toLong())
                }
                val _tmpLastUse: Long? = _tmpEntity.lastUse
                if (_tmpLastUse == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, _tmpLastUse)
                }
            }
            7 -> {
                // Binds eleven CourseProgress values for the OR REPLACE form of the query.
                val _tmpEntity = entity as CourseProgress
                statement.bindLong(1, _tmpEntity._id)
                statement.bindLong(2, _tmpEntity.progressId)
                // courseId is written to the _related_id column, as the column list in createQuery
                // orders it.
                statement.bindLong(3, _tmpEntity.courseId)
                // section, content type and challenge type are each stored as their integer code,
                // not their name.
                val _tmpSection: Section = _tmpEntity.section
                val _tmpSectionCode: Int = _tmpSection.code
                statement.bindLong(4, _tmpSectionCode.toLong())
                val _tmpContentType: ContentType = _tmpEntity.contentType
                val _tmpContentTypeCode: Int = _tmpContentType.code
                statement.bindLong(5, _tmpContentTypeCode.toLong())
                val _tmpChallengeType: ChallengeType2 = _tmpEntity.challengeType
                val _tmpChallengeTypeCode: Int = _tmpChallengeType.code
                statement.bindLong(6, _tmpChallengeTypeCode.toLong())
                // currentState uses the same progressStateCode mapping as the CourseItem state
                // columns.
                val _tmpCurrentState: Int = AppHelper.progressStateCode(_tmpEntity.currentState)
                statement.bindLong(7, _tmpCurrentState.toLong())
                // childProgress fills the _section_progress column as a plain integer.
                statement.bindLong(8, _tmpEntity.childProgress)
                // incorrectAnswer is optional text; a null value is stored as NULL.
                val _tmpIncorrectAnswer: String? = _tmpEntity.incorrectAnswer
                if (_tmpIncorrectAnswer == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpIncorrectAnswer)
                }
                statement.bindLong(10, _tmpEntity.updatedAt)
                val _tmpSynced: Long = if (_tmpEntity.synced) 1 else 0
                statement.bindLong(11, _tmpSynced)
            }
            8 -> {
                // Same bindings as branch 7 for the OR IGNORE form; the two branches must stay
                // identical because they share one column list.
                val _tmpEntity = entity as CourseProgress
                statement.bindLong(1, _tmpEntity._id)
                statement.bindLong(2, _tmpEntity.progressId)
                statement.bindLong(3, _tmpEntity.courseId)
                val _tmpSection: Section = _tmpEntity.section
                val _tmpSectionCode: Int = _tmpSection.code
                statement.bindLong(4, _tmpSectionCode.toLong())
                val _tmpContentType: ContentType = _tmpEntity.contentType
                val _tmpContentTypeCode: Int = _tmpContentType.code
                statement.bindLong(5, _tmpContentTypeCode.toLong())
                val _tmpChallengeType: ChallengeType2 = _tmpEntity.challengeType
                val _tmpChallengeTypeCode: Int = _tmpChallengeType.code
                statement.bindLong(6, _tmpChallengeTypeCode.toLong())
                val _tmpCurrentState: Int = AppHelper.progressStateCode(_tmpEntity.currentState)
                statement.bindLong(7, _tmpCurrentState.toLong())
                statement.bindLong(8, _tmpEntity.childProgress)
                val _tmpIncorrectAnswer: String? = _tmpEntity.incorrectAnswer
                if (_tmpIncorrectAnswer == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpIncorrectAnswer)
                }
                statement.bindLong(10, _tmpEntity.updatedAt)
                val _tmpSynced: Long = if (_tmpEntity.synced) 1 else 0
                statement.bindLong(11, _tmpSynced)
            }
            9 -> {
                // Binds seven ScoreRecord values, keyed by the caller's id.
                val _tmpEntity = entity as ScoreRecord
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.title)
                statement.bindText(3, _tmpEntity.description)
                statement.bindLong(4, _tmpEntity.score)
                // dateTime is stored as text and timestamp as an integer, so both forms of the
                // time are kept in the row.
                statement.bindText(5, _tmpEntity.dateTime)
                statement.bindLong(6, _tmpEntity.timestamp)
                // The score type is stored by its value string.
                val _tmpScoreType: String = _tmpEntity.scoreType.value
                statement.bindText(7, _tmpScoreType)
            }
            10 -> {
                // Binds eight Medal values, with an optional image and a three-state achieved
                // flag.
                val _tmpEntity = entity as Medal
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.title)
                statement.bindText(3, _tmpEntity.desc)
                val _tmpImage: String? = _tmpEntity.image
                if (_tmpImage == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpImage)
                }
                // The medal type is stored by its value string in the type column.
                val _tmpType: MedalType = _tmpEntity.type
                val _tmpTypeValue: String = _tmpType.value
                statement.bindText(5, _tmpTypeValue)
                // achieved is a nullable Boolean, so it maps to three stored forms: null stays
                // NULL, true becomes 1 and false becomes 0, keeping an unknown state apart from
                // not achieved.
                val _tmpAchieved: Boolean? = _tmpEntity.achieved
                val _tmpAchievedInt: Int? = _tmpAchieved?.let { if (it) 1 else 0 }
                if (_tmpAchievedInt == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpAchievedInt.toLong())
                }
                // placeholder is bound as required text, while position goes in as an integer.
                statement.bindText(7, _tmpEntity.placeholder)
                statement.bindLong(8, _tmpEntity.position)
            }
            11 -> {
                // Binds nine Notification2 values; both the type and the click action are stored
                // as integer codes.
                val _tmpEntity = entity as Notification2
                statement.bindLong(1, _tmpEntity.id)
                val _tmpType: NotificationType = _tmpEntity.type
                val _tmpTypeCode: Int = _tmpType.code
                statement.bindLong(2, _tmpTypeCode.toLong())
                statement.bindText(3, _tmpEntity.title)
                statement.bindText(4, _tmpEntity.description)
                // onClick is a NotificationAction whose code, not its name, fills the onClick
                // column.
                val _tmpOnClick: NotificationAction = _tmpEntity.onClick
                val _tmpOnClickCode: Int = _tmpOnClick.code
                statement.bindLong(5, _tmpOnClickCode.toLong())
                statement.bindText(6, _tmpEntity.url)
                // image is optional and becomes NULL when absent; url is bound as required text.
                val _tmpImage: String? = _tmpEntity.image
                if (_tmpImage == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpImage)
                }
                // delay and receive_at are bound as raw integers with no unit conversion.
                statement.bindLong(8, _tmpEntity.delay)
                statement.bindLong(9, _tmpEntity.receive_at)
            }
            12 -> {
                // Binds twelve Dictation values in the same layout the Speaking fallback uses.
                val _tmpEntity = entity as Dictation
                statement.bindLong(1, _tmpEntity._id)
                statement.bindText(2, _tmpEntity.dictation_id)
                statement.bindText(3, _tmpEntity.download_url)
                statement.bindLong(4, _tmpEntity.priority)
                statement.bindText(5, _tmpEntity.title)
                statement.bindText(6, _tmpEntity.description)
                // style is turned into text by serializeStoryStyle, the same helper the Speaking
                // branch uses, so both tables store style in one format.
                val _tmpStyle: String = AppHelper.serializeStoryStyle(_tmpEntity.style)
                statement.bindText(7, _tmpStyle)
                statement.bindLong(8, _tmpEntity.update_code)
                statement.bindText(9, _tmpEntity.cover)
                // downloaded and updateRequired become 1 or 0 in columns 10 and 12.
                val _tmpDownloaded: Long = if (_tmpEntity.downloaded) 1 else 0
                statement.bindLong(10, _tmpDownloaded)
                // filePath is optional and becomes NULL when no file has been stored.
                val _tmpFile_path: String? = _tmpEntity.filePath
                if (_tmpFile_path == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpFile_path)
                }
                val _tmpUpdateRequired: Long = if (_tmpEntity.updateRequired) 1 else 0
                statement.bindLong(12, _tmpUpdateRequired)
            }
            13 -> {
                // Binds four Dictionary values, with meta serialized to JSON.
                val _tmpEntity = entity as Dictionary
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.word)
                val _tmpMeta: Word = _tmpEntity.meta
                // The TypeToken anonymous subclass captures Word as the type to serialize, and
                // toJson with that type uses Word's declared fields; both the token and a new Gson
                // are built on each call.
                val _tmpMetaType: Type = object : TypeToken<Word>() {}.type
                val _tmpGson: Gson = Gson()
                val _tmpMetaJson: String = _tmpGson.toJson(_tmpMeta, _tmpMetaType)
                statement.bindText(3, _tmpMetaJson)
                // pronunciation is optional and becomes NULL when absent.
                val _tmpPronunciation: String? = _tmpEntity.pronunciation
                if (_tmpPronunciation == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpPronunciation)
                }
            }
            14 -> {
                // Binds ten EnhancementProgress values for the OR IGNORE form of the query.
                val _tmpEntity = entity as EnhancementProgress
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.courseId)
                // The course type is stored by value string and progressInfo as text from
                // serializeProgress.
                val _tmpCourseType: String = _tmpEntity.courseType.value
                statement.bindText(3, _tmpCourseType)
                val _tmpProgressInfo: String = AppHelper.serializeProgress(_tmpEntity.progressInfo)
                statement.bindText(4, _tmpProgressInfo)
                // passed and synced become 1 or 0; progress is a real number and point an integer.
                val _tmpPassed: Long = if (_tmpEntity.passed) 1 else 0
                statement.bindLong(5, _tmpPassed)
                statement.bindDouble(6, _tmpEntity.progress)
                statement.bindLong(7, _tmpEntity.point)
                // lastOpenedAt and updatedAt are raw integer times bound without conversion.
                statement.bindLong(8, _tmpEntity.lastOpenedAt)
                statement.bindLong(9, _tmpEntity.updatedAt)
                val _tmpSynced: Long = if (_tmpEntity.synced) 1 else 0
                statement.bindLong(10, _tmpSynced)
            }
            15 -> {
                // Same bindings as branch 14 for the OR REPLACE form; keep the two branches
                // identical, since they share one column list.
                val _tmpEntity = entity as EnhancementProgress
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.courseId)
                val _tmpCourseType: String = _tmpEntity.courseType.value
                statement.bindText(3, _tmpCourseType)
                val _tmpProgressInfo: String = AppHelper.serializeProgress(_tmpEntity.progressInfo)
                statement.bindText(4, _tmpProgressInfo)
                val _tmpPassed: Long = if (_tmpEntity.passed) 1 else 0
                statement.bindLong(5, _tmpPassed)
                statement.bindDouble(6, _tmpEntity.progress)
                statement.bindLong(7, _tmpEntity.point)
                statement.bindLong(8, _tmpEntity.lastOpenedAt)
                statement.bindLong(9, _tmpEntity.updatedAt)
                val _tmpSynced: Long = if (_tmpEntity.synced) 1 else 0
                statement.bindLong(10, _tmpSynced)
            }
            16 -> {
                // Binds seven GameDownloadInfo values; Game is the alias given to ThemeOption in
                // the imports.
                val _tmpEntity = entity as GameDownloadInfo
                statement.bindLong(1, _tmpEntity.id)
                // The game is stored by its enum constant name, so renaming a constant changes the
                // stored text.
                val _tmpGame: Game = _tmpEntity.game
                val _tmpGameName: String = _tmpGame.name
                statement.bindText(2, _tmpGameName)
                statement.bindText(3, _tmpEntity.downloadUrl)
                // updateCode and lastExtractedCode are separate integer columns, so both codes are
                // stored side by side.
                statement.bindLong(4, _tmpEntity.updateCode)
                statement.bindLong(5, _tmpEntity.lastExtractedCode)
                statement.bindText(6, _tmpEntity.downloadPath)
                statement.bindLong(7, _tmpEntity.level)
            }
            17 -> {
                // Binds seven GameMission values; the mission type is stored by constant name.
                val _tmpEntity = entity as GameMission
                statement.bindLong(1, _tmpEntity.id)
                // relational_id, gem and max_achieve are plain integers bound without conversion.
                statement.bindLong(2, _tmpEntity.relational_id)
                statement.bindText(3, _tmpEntity.code)
                statement.bindText(4, _tmpEntity.title)
                statement.bindLong(5, _tmpEntity.gem)
                statement.bindLong(6, _tmpEntity.max_achieve)
                val _tmpType: GAME_MISSION_TYPES = _tmpEntity.type
                val _tmpTypeName: String = _tmpType.name
                statement.bindText(7, _tmpTypeName)
            }
            18 -> {
                // Binds eight GameProduct values; both game and title are enums stored by their
                // constant names.
                val _tmpEntity = entity as GameProduct
                statement.bindLong(1, _tmpEntity._id)
                val _tmpGame: Game = _tmpEntity.game
                val _tmpGameName: String = _tmpGame.name
                statement.bindText(2, _tmpGameName)
                // The title column receives a GameProductTypes constant name, not free text.
                val _tmpTitle: GameProductTypes = _tmpEntity.title
                val _tmpTitleName: String = _tmpTitle.name
                statement.bindText(3, _tmpTitleName)
                statement.bindLong(4, _tmpEntity.gem)
                statement.bindLong(5, _tmpEntity.productId)
                statement.bindLong(6, _tmpEntity.position)
                statement.bindText(7, _tmpEntity.image)
                statement.bindLong(8, _tmpEntity.item)
            }
            19 -> {
                // Binds four NorsarioLevel integers: id, level, star and time.
                val _tmpEntity = entity as NorsarioLevel
                statement.bindLong(1, _tmpEntity.id)
                statement.bindLong(2, _tmpEntity.level)
                statement.bindLong(3, _tmpEntity.star)
                statement.bindLong(4, _tmpEntity.time)
            }
            20 -> {
                // Binds four NorsarioBonusWord values; used becomes 1 or 0.
                val _tmpEntity = entity as NorsarioBonusWord
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.word)
                statement.bindLong(3, _tmpEntity.level)
                val _tmpUsed: Long = if (_tmpEntity.used) 1 else 0
                statement.bindLong(4, _tmpUsed)
            }
            21 -> {
                // A WordEntry is written to the NorsarioMainWord table; its state is stored by
                // WORD_STATE constant name.
                val _tmpEntity = entity as WordEntry
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.word)
                statement.bindLong(3, _tmpEntity.level)
                val _tmpState: WORD_STATE = _tmpEntity.state
                val _tmpStateName: String = _tmpState.name
                statement.bindText(4, _tmpStateName)
            }
            22 -> {
                // A LadderAnswer is written to the LadderAndSnake table with six values.
                val _tmpEntity = entity as LadderAnswer
                statement.bindLong(1, _tmpEntity.id)
                statement.bindLong(2, _tmpEntity.word_id)
                statement.bindLong(3, _tmpEntity.level)
                // blockPosition fills the block_position column as an integer.
                statement.bindLong(4, _tmpEntity.blockPosition)
                // userAnswer is stored in the answer column by its UserAnswer constant name.
                val _tmpUserAnswer: UserAnswer = _tmpEntity.userAnswer
                val _tmpUserAnswerName: String = _tmpUserAnswer.name
                statement.bindText(5, _tmpUserAnswerName)
                statement.bindLong(6, _tmpEntity.time)
            }
            23 -> {
                // Binds five LearningChain values; start and end are integers and the dates list
                // becomes text.
                val _tmpEntity = entity as LearningChain
                statement.bindLong(1, _tmpEntity.id)
                statement.bindLong(2, _tmpEntity.start)
                statement.bindLong(3, _tmpEntity.end)
                // chainDates is serialized by AppUtils.serializeChainDates into the dates column.
                val _tmpChainDates: String = AppUtils.serializeChainDates(_tmpEntity.chainDates)
                statement.bindText(4, _tmpChainDates)
                val _tmpSynced: Long = if (_tmpEntity.synced) 1 else 0
                statement.bindLong(5, _tmpSynced)
            }
            24 -> {
                // Binds twelve LeitnerCard values into the Leitner table.
                val _tmpEntity = entity as LeitnerCard
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.vocab)
                statement.bindText(3, _tmpEntity.translate)
                // vocabId is a nullable Int; null is stored as NULL and a present id is widened to
                // Long.
                val _tmpVocab_id: Int? = _tmpEntity.vocabId
                if (_tmpVocab_id == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpVocab_id.toLong())
                }
                // pronounce is optional text and becomes NULL when absent.
                val _tmpPronounce: String? = _tmpEntity.pronounce
                if (_tmpPronounce == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpPronounce)
                }
                // box, group and last_state are each stored as their integer code rather than
                // their name.
                val _tmpBox: LeitnerBox = _tmpEntity.box
                val _tmpBoxCode: Int = _tmpBox.code
                statement.bindLong(6, _tmpBoxCode.toLong())
                val _tmpGroup: BoxGroup = _tmpEntity.group
                val _tmpGroupCode: Int = _tmpGroup.code
                statement.bindLong(7, _tmpGroupCode.toLong())
                // updated_at, updated_at_midday and created_at are three separate integer times
                // bound as they are.
                statement.bindLong(8, _tmpEntity.updated_at)
                statement.bindLong(9, _tmpEntity.updated_at_midday)
                statement.bindLong(10, _tmpEntity.created_at)
                val _tmpLastState: LeitnerState = _tmpEntity.last_state
                val _tmpLastStateCode: Int = _tmpLastState.code
                statement.bindLong(11, _tmpLastStateCode.toLong())
                // synced fills the last placeholder as 1 or 0.
                val _tmpSynced: Long = if (_tmpEntity.synced) 1 else 0
                statement.bindLong(12, _tmpSynced)
            }
            25 -> {
                // Binds five LogReport values; the section is stored by its integer code.
                val _tmpEntity = entity as LogReport
                statement.bindLong(1, _tmpEntity._id)
                val _tmpSection: LogSection = _tmpEntity.section
                val _tmpSectionCode: Int = _tmpSection.code
                statement.bindLong(2, _tmpSectionCode.toLong())
                // trace, extra_info and structured are all optional text, so each is bound as NULL
                // when absent.
                val _tmpTrace: String? = _tmpEntity.trace
                if (_tmpTrace == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpTrace)
                }
                val _tmpExtra_info: String? = _tmpEntity.extra_info
                if (_tmpExtra_info == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpExtra_info)
                }
                val _tmpStructured: String? = _tmpEntity.structured
                if (_tmpStructured == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpStructured)
                }
            }
            26 -> {
                // Binds six Message values; the type is stored as an integer code and read as 1 or
                // 0.
                val _tmpEntity = entity as Message
                statement.bindLong(1, _tmpEntity.id)
                statement.bindText(2, _tmpEntity.title)
                statement.bindText(3, _tmpEntity.description)
                statement.bindLong(4, _tmpEntity.time)
                val _tmpType: MessageType = _tmpEntity.type
                val _tmpTypeCode: Int = _tmpType.code
                statement.bindLong(5, _tmpTypeCode.toLong())
                val _tmpRead: Long = if (_tmpEntity.read) 1 else 0
                statement.bindLong(6, _tmpRead)
            }
            27 -> {
                // Binds twelve Reminder values; the type is stored as an integer code and enable
                // as 1 or 0.
                val _tmpEntity = entity as Reminder
                statement.bindLong(1, _tmpEntity.id)
                val _tmpType: ReminderType = _tmpEntity.type
                val _tmpTypeCode: Int = _tmpType.code
                statement.bindLong(2, _tmpTypeCode.toLong())
                val _tmpEnable: Long = if (_tmpEntity.enable) 1 else 0
                statement.bindLong(3, _tmpEnable)
                // hour and minute are widened to Long; for example 7 and 30 are stored as 7 and
                // 30.
                statement.bindLong(4, _tmpEntity.hour.toLong())
                statement.bindLong(5, _tmpEntity.minute.toLong())
                // The day flags follow the query's column order, sunday then saturday then monday
                // through friday, so indexes 6 to 12 must keep that order rather than calendar
                // order.
                val _tmpSunday: Long = if (_tmpEntity.sunday) 1 else 0
                statement.bindLong(6, _tmpSunday)
                val _tmpSaturday: Long = if (_tmpEntity.saturday) 1 else 0
                statement.bindLong(7, _tmpSaturday)
                val _tmpMonday: Long = if (_tmpEntity.monday) 1 else 0
                statement.bindLong(8, _tmpMonday)
                val _tmpTuesday: Long = if (_tmpEntity.tuesday) 1 else 0
                statement.bindLong(9, _tmpTuesday)
                val _tmpWednesday: Long = if (_tmpEntity.wednesday) 1 else 0
                statement.bindLong(10, _tmpWednesday)
                val _tmpThursday: Long = if (_tmpEntity.thursday) 1 else 0
                statement.bindLong(11, _tmpThursday)
                val _tmpFriday: Long = if (_tmpEntity.friday) 1 else 0
                statement.bindLong(12, _tmpFriday)
            }
            28 -> {
                // Binds five Retention values; id and time are integers.
                val _tmpEntity = entity as Retention
                statement.bindLong(1, _tmpEntity.id)
                statement.bindLong(2, _tmpEntity.time)
                // The when has no else branch, so every RetentionTypes case needs an entry here;
                // each writes its own identifier, so RetentionTypes.NONE becomes NONE in the type
                // column.
                val _tmpRetentionType: String = when (_tmpEntity.retentionTypes) {
                    RetentionTypes.COMPLETE_REGISTRATION -> {
                        "COMPLETE_REGISTRATION"
                    }
                    RetentionTypes.CHAIN_BREAK_CHECK -> {
                        "CHAIN_BREAK_CHECK"
                    }
                    RetentionTypes.OFFER_READ_COURSE -> {
                        "OFFER_READ_COURSE"
                    }
                    RetentionTypes.OFFER_READ_STORY -> {
                        "OFFER_READ_STORY"
                    }
                    RetentionTypes.NONE -> {
                        "NONE"
                    }
                }
                statement.bindText(3, _tmpRetentionType)
                // courseId is optional text and becomes NULL when absent.
                val _tmpCourseId: String? = _tmpEntity.courseId
                if (_tmpCourseId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpCourseId)
                }
                // itemType may be null; the safe call makes its value string null as well, so a
                // missing type is stored as NULL.
                val _tmpItemType: CourseItemType? = _tmpEntity.itemType
                val _tmpItemTypeValue: String? = _tmpItemType?.value
                if (_tmpItemTypeValue == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpItemTypeValue)
                }
            }
            else -> {
                // Fallback for every tableId not listed above; an entity that is not a Speaking
                // makes the cast throw ClassCastException.
                val _tmpEntity = entity as Speaking
                statement.bindLong(1, _tmpEntity._id)
                statement.bindText(2, _tmpEntity.speaking_id)
                statement.bindText(3, _tmpEntity.download_url)
                statement.bindLong(4, _tmpEntity.priority)
                statement.bindText(5, _tmpEntity.title)
                statement.bindText(6, _tmpEntity.description)
                // style uses serializeStoryStyle, as in the Dictation branch, so both tables share
                // one style format.
                val _tmpStyle: String = AppHelper.serializeStoryStyle(_tmpEntity.style)
                statement.bindText(7, _tmpStyle)
                statement.bindLong(8, _tmpEntity.update_code)
                statement.bindText(9, _tmpEntity.cover)
                val _tmpDownloaded: Long = if (_tmpEntity.downloaded) 1 else 0
                statement.bindLong(10, _tmpDownloaded)
                // filePath is optional and becomes NULL when absent; downloaded and updateRequired
                // become 1 or 0.
                val _tmpFile_path: String? = _tmpEntity.filePath
                if (_tmpFile_path == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpFile_path)
                }
                val _tmpUpdateRequired: Long = if (_tmpEntity.updateRequired) 1 else 0
                statement.bindLong(12, _tmpUpdateRequired)
            }
        }
    }
}
