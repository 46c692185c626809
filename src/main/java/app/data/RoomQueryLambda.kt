/*
 * Picks one of many fixed bodies by an Int case number and runs it behind a single Function1
 * interface. Cases 0 to 25 cast the argument to an SQLiteConnection and run one fixed SQL text.
 * Each SELECT case turns every result row into a course model object and returns them as a list,
 * and each DELETE case returns Unit. Cases 26 and 27 convert between a packed Long wrapper and
 * AnimationVector2D, and the remaining cases act on Compose list and draw scopes. The only state
 * is caseIndex, fixed at construction, so an instance always runs the same branch and the caller
 * must pass the argument type that branch casts to.
 */
package app.data
import w0.*
import y0.*
import v0.a_5
import t.a
import t.b

import X8.Y0_2
import app.compose.ui.PreviewStyles
import app.converters.parseStoryStyle
import app.converters.storyStateFromCode
import app.course.ChainLevel
import app.course.ChainType
import app.course.ChallengeSize
import app.course.GameDownloadInfo
import app.course.GameMission
import app.course.GameProduct
import app.course.NorsarioBonusWord
import app.course.NorsarioLevel
import app.course.NorsarioType
import app.course.LadderAnswer
import app.course.LearningChain
import app.course.LeitnerCard
import app.course.LeitnerLastState
import app.course.Message
import app.course.MessageType
import app.course.Reminder
import app.course.Retention
import app.course.Speaking
import app.course.Story
import app.course.TaskCategory
import app.course.ThemeOption
import app.course.UserMission
import app.course.UserTransaction
import app.course.ObtaNor
import app.course.VisitHistory
import app.course.WordEntry
import app.games.chainLevelFromCode
import app.games.parseThemeOption
import app.items.CourseItemType
import app.norsario.WordState
import app.ladder.UserAnswer
import app.leitner.leitnerGroupFromCode
import app.sync2.PurchaseGroup
import com.melritia.shiva.database.`ObtaNorContentConverter$toSection$type$1`
import java.lang.reflect.Type
import androidx.sqlite.SQLiteStatement
import androidx.compose.animation.core.AnimationVector2D
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

/**
 * caseIndex is the only field and picks the branch on every call. Values from 0 to 28 have their
 * own branch, and every other value, negative ones included, reaches the final else branch, which
 * treats the argument as a DrawScope.
 */
class RoomQueryLambda(val caseIndex: Int) : Function1<Any?, Any> {

    constructor(captured: Any?, caseIndex: Int) : this(caseIndex)

    /**
     * Casts p1 to the type the chosen branch needs. If p1 has the wrong type, the cast throws
     * ClassCastException before any SQL runs or any value is built. The static result type is Any,
     * so the caller has to cast a list, Unit or converted value back to what it expects.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
        val conn = p1 as SQLiteConnection
        // The statement comes from the connection's i0 call with the literal SQL text, so these
        // branches bind no parameters and each one always reads the whole table.
        val _stmt = conn.i0("SELECT * FROM `game`")
        try {
          // The Int from Y0_2.j0 for each column name is fetched once, before the row loop, and
          // then used as the column index for every row. A column moved in the table changes only
          // these values, not the mapping code below.
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfGame = Y0_2.j0(_stmt, "game")
          val _columnIndexOfDownloadUrl = Y0_2.j0(_stmt, "download_url")
          val _columnIndexOfUpdateCode = Y0_2.j0(_stmt, "update_code")
          val _columnIndexOfLastExtractedCode = Y0_2.j0(_stmt, "last_extracted_code")
          val _columnIndexOfDownloadPath = Y0_2.j0(_stmt, "download_path")
          val _columnIndexOfLevel = Y0_2.j0(_stmt, "level")
          // Rows are added in the order the loop reaches them, and this query has no ORDER BY, so
          // no order is promised. A table with no rows gives back this list still empty.
          val _result = mutableListOf<GameDownloadInfo>()
          while (_stmt.d0()) {
            val _item: GameDownloadInfo
            val _tmpId: Int
            // getLong followed by toInt keeps only the low 32 bits, so a stored 4294967297 comes
            // back as 1. Every Int field in these branches is read this way; Long fields such as
            // update_code skip the toInt and keep all 64 bits.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpGame: ThemeOption
            // The value that O returns for the game column is handed to parseThemeOption, and
            // whatever that returns becomes the ThemeOption of the row.
            _tmpGame = parseThemeOption(_stmt.O(_columnIndexOfGame))
            val _tmpDownload_url: String
            _tmpDownload_url = _stmt.O(_columnIndexOfDownloadUrl)
            val _tmpUpdate_code: Long
            _tmpUpdate_code = _stmt.getLong(_columnIndexOfUpdateCode)
            val _tmpLast_extracted_code: Long
            _tmpLast_extracted_code = _stmt.getLong(_columnIndexOfLastExtractedCode)
            val _tmpDownload_path: String
            _tmpDownload_path = _stmt.O(_columnIndexOfDownloadPath)
            val _tmpLevel: Int
            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
            // GameDownloadInfo takes its seven values by position. If a column is added or the
            // constructor changes, this argument order has to change with it, or values land in
            // the wrong fields.
            _item =
                GameDownloadInfo(_tmpId,_tmpGame,_tmpDownload_url,_tmpUpdate_code,_tmpLast_extracted_code,_tmpDownload_path,_tmpLevel)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            1 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM GameMission")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfRelationalId = Y0_2.j0(_stmt, "relational_id")
          val _columnIndexOfCode = Y0_2.j0(_stmt, "code")
          val _columnIndexOfTitle = Y0_2.j0(_stmt, "title")
          val _columnIndexOfGem = Y0_2.j0(_stmt, "gem")
          val _columnIndexOfMaxAchieve = Y0_2.j0(_stmt, "max_achieve")
          val _columnIndexOfType = Y0_2.j0(_stmt, "type")
          val _result = mutableListOf<GameMission>()
          while (_stmt.d0()) {
            val _item: GameMission
            // GameMission is built with no arguments and then filled field by field. Unlike the
            // positional constructors in the other branches, the order of these assignments does
            // not matter.
            _item = GameMission()
	            _item.id = _stmt.getLong(_columnIndexOfId).toInt()
	            _item.relational_id = _stmt.getLong(_columnIndexOfRelationalId).toInt()
	            _item.code = _stmt.O(_columnIndexOfCode)
	            _item.title = _stmt.O(_columnIndexOfTitle)
	            _item.gem = _stmt.getLong(_columnIndexOfGem).toInt()
	            _item.max_achieve = _stmt.getLong(_columnIndexOfMaxAchieve).toInt()
	            val _tmpType: TaskCategory
	            val _tmpTypeName = _stmt.O(_columnIndexOfType)
	            // The stored text must equal an enum name exactly, case included. A lower-case or
	            // unknown name matches no entry, and singleOrNull then gives null, as it would for
	            // two matching entries. The row then gets UNSPECIFIED instead of failing the whole
	            // query.
	            _tmpType = TaskCategory.entries.singleOrNull { it.name == _tmpTypeName } ?:
	                TaskCategory.UNSPECIFIED
	            _item.type = _tmpType
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            2 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("DELETE  FROM `gamemission`")
        try {
          // The DELETE is run by a single d0 call and its return value is dropped. The branch
          // returns Unit whether the table had rows or was already empty.
          _stmt.d0()
        } finally {
          _stmt.close()
        }
        Unit
      }
            3 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM GameProduct")
        try {
          // GameProduct reads its id from the _id column, while the game and GameMission branches
          // use id.
          val _columnIndexOfId = Y0_2.j0(_stmt, "_id")
          val _columnIndexOfGame = Y0_2.j0(_stmt, "game")
          val _columnIndexOfTitle = Y0_2.j0(_stmt, "title")
          val _columnIndexOfGem = Y0_2.j0(_stmt, "gem")
          val _columnIndexOfProductId = Y0_2.j0(_stmt, "productId")
          val _columnIndexOfPosition = Y0_2.j0(_stmt, "position")
          val _columnIndexOfImage = Y0_2.j0(_stmt, "image")
          val _columnIndexOfItem = Y0_2.j0(_stmt, "item")
          val _result = mutableListOf<GameProduct>()
          while (_stmt.d0()) {
            val _item: GameProduct
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpGame: ThemeOption
            _tmpGame = parseThemeOption(_stmt.O(_columnIndexOfGame))
            val _tmpTitle: ChallengeSize
            // The title column is parsed into a ChallengeSize by exact enum name. Any text that is
            // not a name, such as "small" for SMALL, falls back to SMALL.
            val _tmpTitleName = _stmt.O(_columnIndexOfTitle)
            _tmpTitle = ChallengeSize.entries.singleOrNull { it.name == _tmpTitleName }
                ?: ChallengeSize.SMALL
            val _tmpGem: Int
            _tmpGem = _stmt.getLong(_columnIndexOfGem).toInt()
            val _tmpProductId: Int
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
            val _tmpPosition: Int
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
            val _tmpImage: String
            _tmpImage = _stmt.O(_columnIndexOfImage)
            val _tmpItem: Int
            _tmpItem = _stmt.getLong(_columnIndexOfItem).toInt()
            // GameProduct takes eight values by position. gem, productId, position and item are
            // all Ints here, so swapping two of them would still compile but would store wrong
            // values.
            _item = GameProduct(_tmpId,_tmpGame,_tmpTitle,_tmpGem,_tmpProductId,_tmpPosition,_tmpImage,_tmpItem)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            4 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM `NorsarioLevel`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfLevel = Y0_2.j0(_stmt, "level")
          val _columnIndexOfStar = Y0_2.j0(_stmt, "star")
          val _columnIndexOfTime = Y0_2.j0(_stmt, "time")
          val _result = mutableListOf<NorsarioLevel>()
          while (_stmt.d0()) {
            val _item: NorsarioLevel
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpLevel: Int
            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
            val _tmpStar: Int
            _tmpStar = _stmt.getLong(_columnIndexOfStar).toInt()
            val _tmpTime: Long
            // time is kept as a full Long, with no toInt, so large stored values are not cut down
            // to 32 bits.
            _tmpTime = _stmt.getLong(_columnIndexOfTime)
            _item = NorsarioLevel(_tmpId,_tmpLevel,_tmpStar,_tmpTime)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            5 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM `NorsarioMainWord`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfWord = Y0_2.j0(_stmt, "word")
          val _columnIndexOfLevel = Y0_2.j0(_stmt, "level")
          val _columnIndexOfState = Y0_2.j0(_stmt, "state")
          val _result = mutableListOf<WordEntry>()
          while (_stmt.d0()) {
            val _item: WordEntry
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpWord: String
            _tmpWord = _stmt.O(_columnIndexOfWord)
            val _tmpLevel: Int
            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
            val _tmpState: WordState
            val _tmpStateName = _stmt.O(_columnIndexOfState)
            // State text that does not match a WordState name exactly is read as INCORRECT.
            _tmpState = WordState.entries.singleOrNull { it.name == _tmpStateName }
                ?: WordState.INCORRECT
            _item = WordEntry(_tmpId,_tmpWord,_tmpLevel,_tmpState)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            6 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM `NorsarioBonusWord`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfWord = Y0_2.j0(_stmt, "word")
          val _columnIndexOfLevel = Y0_2.j0(_stmt, "level")
          val _columnIndexOfUsed = Y0_2.j0(_stmt, "used")
          val _result = mutableListOf<NorsarioBonusWord>()
          while (_stmt.d0()) {
            val _item: NorsarioBonusWord
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpWord: String
            _tmpWord = _stmt.O(_columnIndexOfWord)
            val _tmpLevel: Int
            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
            val _tmpUsed: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfUsed).toInt()
            // Booleans are stored as integers. Any non-zero value, such as 1, 2 or -1, reads as
            // true, and only 0 reads as false; the same rule holds for every flag in this file.
            _tmpUsed = _tmp != 0
            _item = NorsarioBonusWord(_tmpId,_tmpWord,_tmpLevel,_tmpUsed)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            7 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM `ladderandsnake`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfWordId = Y0_2.j0(_stmt, "word_id")
          val _columnIndexOfLevel = Y0_2.j0(_stmt, "level")
          val _columnIndexOfBlockPosition = Y0_2.j0(_stmt, "block_position")
          val _columnIndexOfAnswer = Y0_2.j0(_stmt, "answer")
          val _columnIndexOfTime = Y0_2.j0(_stmt, "time")
          val _result = mutableListOf<LadderAnswer>()
          while (_stmt.d0()) {
            val _item: LadderAnswer
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpWord_id: Int
            _tmpWord_id = _stmt.getLong(_columnIndexOfWordId).toInt()
            val _tmpLevel: Int
            _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
            val _tmpBlock_position: Int
            _tmpBlock_position = _stmt.getLong(_columnIndexOfBlockPosition).toInt()
            val _tmpAnswer: UserAnswer
            val _tmpAnswerName = _stmt.O(_columnIndexOfAnswer)
            // An answer text that is not an exact UserAnswer name becomes QUESTION.
            _tmpAnswer = UserAnswer.entries.singleOrNull { it.name == _tmpAnswerName }
                ?: UserAnswer.QUESTION
            val _tmpTime: Long
            _tmpTime = _stmt.getLong(_columnIndexOfTime)
            // LadderAnswer takes word_id, level and block_position as three Ints in a row, so
            // their order must follow its constructor.
            _item =
                LadderAnswer(_tmpId,_tmpWord_id,_tmpLevel,_tmpBlock_position,_tmpAnswer,_tmpTime)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            8 -> {
        val conn = p1 as SQLiteConnection
        // Removes every row of ladderandsnake, because no WHERE clause limits the delete.
        val _stmt = conn.i0("DELETE FROM `ladderandsnake`")
        try {
          _stmt.d0()
        } finally {
          _stmt.close()
        }
        Unit
      }
            9 -> {
        val connection = p1 as SQLiteConnection
        val _stmt = connection.i0("SELECT * FROM `learningchain`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfStart = Y0_2.j0(_stmt, "start")
          val _columnIndexOfEnd = Y0_2.j0(_stmt, "end")
          val _columnIndexOfChainDates = Y0_2.j0(_stmt, "dates")
          val _columnIndexOfSynced = Y0_2.j0(_stmt, "synced")
          val _result = mutableListOf<LearningChain>()
          while (_stmt.d0()) {
            val _item: LearningChain
            _item = LearningChain()
                _item.id = _stmt.getLong(_columnIndexOfId).toInt()
                _item.start = _stmt.getLong(_columnIndexOfStart)
                _item.end = _stmt.getLong(_columnIndexOfEnd)
                // The text of the dates column is passed to ListConverters.toChainDates, and the
                // result becomes chainDates. The column name dates differs from the field name,
                // which is why the lookup uses that string.
                _item.chainDates = ListConverters.toChainDates(_stmt.O(_columnIndexOfChainDates))
                val _tmpSynced: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfSynced).toInt()
                _tmpSynced = _tmp != 0
                _item.synced = _tmpSynced
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            10 -> {
        val conn = p1 as SQLiteConnection
        // Runs the same query and mapping as case 9, so for the same table contents both cases
        // return equal lists.
        val _stmt = conn.i0("SELECT * FROM `learningchain`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfStart = Y0_2.j0(_stmt, "start")
          val _columnIndexOfEnd = Y0_2.j0(_stmt, "end")
          val _columnIndexOfChainDates = Y0_2.j0(_stmt, "dates")
          val _columnIndexOfSynced = Y0_2.j0(_stmt, "synced")
          val _result = mutableListOf<LearningChain>()
          while (_stmt.d0()) {
            val _item: LearningChain
            _item = LearningChain()
            _item.id = _stmt.getLong(_columnIndexOfId).toInt()
            _item.start = _stmt.getLong(_columnIndexOfStart)
            _item.end = _stmt.getLong(_columnIndexOfEnd)
            _item.chainDates = ListConverters.toChainDates(_stmt.O(_columnIndexOfChainDates))
            val _tmpSynced: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfSynced).toInt()
            _tmpSynced = _tmp != 0
            _item.synced = _tmpSynced
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            11 -> {
        val _connection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.i0("SELECT * FROM Leitner")
        try {
          val _columnIndexOfId: Int = Y0_2.j0(_stmt, "id")
          val _columnIndexOfVocab: Int = Y0_2.j0(_stmt, "vocab")
          val _columnIndexOfTranslate: Int = Y0_2.j0(_stmt, "translate")
          val _columnIndexOfVocabId: Int = Y0_2.j0(_stmt, "vocab_id")
          val _columnIndexOfPronounce: Int = Y0_2.j0(_stmt, "pronounce")
          val _columnIndexOfBox: Int = Y0_2.j0(_stmt, "box")
          val _columnIndexOfGroup: Int = Y0_2.j0(_stmt, "group")
          val _columnIndexOfUpdatedAt: Int = Y0_2.j0(_stmt, "updated_at")
          val _columnIndexOfUpdatedAtMidday: Int = Y0_2.j0(_stmt, "updated_at_midday")
          val _columnIndexOfCreatedAt: Int = Y0_2.j0(_stmt, "created_at")
          val _columnIndexOfLastState: Int = Y0_2.j0(_stmt, "last_state")
          val _columnIndexOfSynced: Int = Y0_2.j0(_stmt, "synced")
          val _result: MutableList<LeitnerCard> = mutableListOf()
          while (_stmt.d0()) {
            val _item: LeitnerCard
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpVocab: String
            _tmpVocab = _stmt.O(_columnIndexOfVocab)
            val _tmpTranslate: String
            _tmpTranslate = _stmt.O(_columnIndexOfTranslate)
            val _tmpVocab_id: Int?
            if (_stmt.isNull(_columnIndexOfVocabId)) {
              _tmpVocab_id = null
            } else {
              _tmpVocab_id = _stmt.getLong(_columnIndexOfVocabId).toInt()
            }
            val _tmpPronounce: String?
            if (_stmt.isNull(_columnIndexOfPronounce)) {
              _tmpPronounce = null
            } else {
              _tmpPronounce = _stmt.O(_columnIndexOfPronounce)
            }
            val _tmpBox: ChainLevel
            // box and group are stored as integer codes and turned into ChainLevel and
            // NorsarioType by chainLevelFromCode and leitnerGroupFromCode. The codes are cut to
            // Int before the lookup.
            _tmpBox = chainLevelFromCode(_stmt.getLong(_columnIndexOfBox).toInt())
            val _tmpGroup: NorsarioType
            _tmpGroup = leitnerGroupFromCode(_stmt.getLong(_columnIndexOfGroup).toInt())
            val _tmpUpdated_at: Long
            _tmpUpdated_at = _stmt.getLong(_columnIndexOfUpdatedAt)
            val _tmpUpdated_at_midday: Long
            _tmpUpdated_at_midday = _stmt.getLong(_columnIndexOfUpdatedAtMidday)
            val _tmpCreated_at: Long
            _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpLast_state: LeitnerLastState
            // last_state is an integer code passed to storyStateFromCode, and its result is used
            // as the card's LeitnerLastState.
            _tmpLast_state = storyStateFromCode(_stmt.getLong(_columnIndexOfLastState).toInt())
            val _tmpSynced: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfSynced).toInt()
            _tmpSynced = _tmp != 0
            // LeitnerCard takes twelve values by position, including three Long timestamps in a
            // row. Adding or moving a column means keeping this order in step with the
            // constructor.
            _item = LeitnerCard(_tmpId,_tmpVocab,_tmpTranslate,_tmpVocab_id,_tmpPronounce,_tmpBox,_tmpGroup,_tmpUpdated_at,_tmpUpdated_at_midday,_tmpCreated_at,_tmpLast_state,_tmpSynced)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            12 -> {
        val _connection = p1 as SQLiteConnection
        // Same query and mapping as case 11.
        val _stmt: SQLiteStatement = _connection.i0("SELECT * FROM Leitner")
        try {
          val _columnIndexOfId: Int = Y0_2.j0(_stmt, "id")
          val _columnIndexOfVocab: Int = Y0_2.j0(_stmt, "vocab")
          val _columnIndexOfTranslate: Int = Y0_2.j0(_stmt, "translate")
          val _columnIndexOfVocabId: Int = Y0_2.j0(_stmt, "vocab_id")
          val _columnIndexOfPronounce: Int = Y0_2.j0(_stmt, "pronounce")
          val _columnIndexOfBox: Int = Y0_2.j0(_stmt, "box")
          val _columnIndexOfGroup: Int = Y0_2.j0(_stmt, "group")
          val _columnIndexOfUpdatedAt: Int = Y0_2.j0(_stmt, "updated_at")
          val _columnIndexOfUpdatedAtMidday: Int = Y0_2.j0(_stmt, "updated_at_midday")
          val _columnIndexOfCreatedAt: Int = Y0_2.j0(_stmt, "created_at")
          val _columnIndexOfLastState: Int = Y0_2.j0(_stmt, "last_state")
          val _columnIndexOfSynced: Int = Y0_2.j0(_stmt, "synced")
          val _result: MutableList<LeitnerCard> = mutableListOf()
          while (_stmt.d0()) {
            val _item: LeitnerCard
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpVocab: String
            _tmpVocab = _stmt.O(_columnIndexOfVocab)
            val _tmpTranslate: String
            _tmpTranslate = _stmt.O(_columnIndexOfTranslate)
            val _tmpVocab_id: Int?
            if (_stmt.isNull(_columnIndexOfVocabId)) {
              _tmpVocab_id = null
            } else {
              _tmpVocab_id = _stmt.getLong(_columnIndexOfVocabId).toInt()
            }
            val _tmpPronounce: String?
            if (_stmt.isNull(_columnIndexOfPronounce)) {
              _tmpPronounce = null
            } else {
              _tmpPronounce = _stmt.O(_columnIndexOfPronounce)
            }
            val _tmpBox: ChainLevel
            _tmpBox = chainLevelFromCode(_stmt.getLong(_columnIndexOfBox).toInt())
            val _tmpGroup: NorsarioType
            _tmpGroup = leitnerGroupFromCode(_stmt.getLong(_columnIndexOfGroup).toInt())
            val _tmpUpdated_at: Long
            _tmpUpdated_at = _stmt.getLong(_columnIndexOfUpdatedAt)
            val _tmpUpdated_at_midday: Long
            _tmpUpdated_at_midday = _stmt.getLong(_columnIndexOfUpdatedAtMidday)
            val _tmpCreated_at: Long
            _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpLast_state: LeitnerLastState
            _tmpLast_state = storyStateFromCode(_stmt.getLong(_columnIndexOfLastState).toInt())
            val _tmpSynced: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfSynced).toInt()
            _tmpSynced = _tmp != 0
            _item = LeitnerCard(_tmpId,_tmpVocab,_tmpTranslate,_tmpVocab_id,_tmpPronounce,_tmpBox,_tmpGroup,_tmpUpdated_at,_tmpUpdated_at_midday,_tmpCreated_at,_tmpLast_state,_tmpSynced)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            13 -> {
        val connection = p1 as SQLiteConnection
        // Empties the LogReport table and returns Unit.
        val _stmt = connection.i0("DELETE FROM LogReport")
        try {
          _stmt.d0()
        } finally {
          _stmt.close()
        }
        Unit
      }
            14 -> {
        val connection = p1 as SQLiteConnection
        // ORDER BY time DESC returns the newest time first: rows with times 300, 100 and 200 come
        // back as 300, 200, 100. Rows with equal times have no set order among themselves.
        val _stmt = connection.i0("SELECT * FROM `message` ORDER BY time DESC")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfTitle = Y0_2.j0(_stmt, "title")
          val _columnIndexOfDescription = Y0_2.j0(_stmt, "description")
          val _columnIndexOfTime = Y0_2.j0(_stmt, "time")
          val _columnIndexOfType = Y0_2.j0(_stmt, "type")
          val _columnIndexOfRead = Y0_2.j0(_stmt, "read")
          val _result = mutableListOf<Message>()
          while (_stmt.d0()) {
            val _item: Message
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTitle: String
            _tmpTitle = _stmt.O(_columnIndexOfTitle)
            val _tmpDescription: String
            _tmpDescription = _stmt.O(_columnIndexOfDescription)
            val _tmpTime: Long
            _tmpTime = _stmt.getLong(_columnIndexOfTime)
            val _tmpType: MessageType
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfType).toInt()
            // MessageType is matched on its code property against the stored integer, not on its
            // name. A code with no entry becomes ACHIEVEMENT.
            _tmpType = MessageType.entries.singleOrNull { it.code == _tmp } ?: MessageType.ACHIEVEMENT
            val _tmpRead: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfRead).toInt()
            _tmpRead = _tmp_1 != 0
            _item = Message(_tmpId,_tmpTitle,_tmpDescription,_tmpTime,_tmpType,_tmpRead)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            15 -> {
        val connection = p1 as SQLiteConnection
        // Only rows whose enable is exactly 1 come back. A row storing 2 is left out here, even
        // though the mapping below would read it as enabled, and case 16 does return it.
        val _stmt = connection.i0("SELECT * FROM Reminder where enable = 1")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfType = Y0_2.j0(_stmt, "type")
          val _columnIndexOfEnable = Y0_2.j0(_stmt, "enable")
          val _columnIndexOfHour = Y0_2.j0(_stmt, "hour")
          val _columnIndexOfMinute = Y0_2.j0(_stmt, "minute")
          val _columnIndexOfSunday = Y0_2.j0(_stmt, "sunday")
          val _columnIndexOfSaturday = Y0_2.j0(_stmt, "saturday")
          val _columnIndexOfMonday = Y0_2.j0(_stmt, "monday")
          val _columnIndexOfTuesday = Y0_2.j0(_stmt, "tuesday")
          val _columnIndexOfWednesday = Y0_2.j0(_stmt, "wednesday")
          val _columnIndexOfThursday = Y0_2.j0(_stmt, "thursday")
          val _columnIndexOfFriday = Y0_2.j0(_stmt, "friday")
          val _result = mutableListOf<Reminder>()
          while (_stmt.d0()) {
            val _item: Reminder
            val _tmpId: Long
            // The reminder id is read as a full Long, unlike the Int ids elsewhere in this file.
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpType: ChainType
            // The type column is an integer passed to ListConverters.toChainType.
            _tmpType = ListConverters.toChainType(_stmt.getLong(_columnIndexOfType).toInt())
            val _tmpEnable: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
            _tmpEnable = _tmp != 0
            val _tmpHour: Int
            _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
            val _tmpMinute: Int
            _tmpMinute = _stmt.getLong(_columnIndexOfMinute).toInt()
            val _tmpSunday: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfSunday).toInt()
            _tmpSunday = _tmp_1 != 0
            val _tmpSaturday: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfSaturday).toInt()
            _tmpSaturday = _tmp_2 != 0
            val _tmpMonday: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfMonday).toInt()
            _tmpMonday = _tmp_3 != 0
            val _tmpTuesday: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfTuesday).toInt()
            _tmpTuesday = _tmp_4 != 0
            val _tmpWednesday: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfWednesday).toInt()
            _tmpWednesday = _tmp_5 != 0
            val _tmpThursday: Boolean
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfThursday).toInt()
            _tmpThursday = _tmp_6 != 0
            val _tmpFriday: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfFriday).toInt()
            _tmpFriday = _tmp_7 != 0
            // The day flags go to Reminder as Sunday, Saturday, Monday and then Tuesday to Friday.
            // Because they are all Booleans, a mismatch with the constructor order would compile
            // and silently swap days.
            _item = Reminder(_tmpId,_tmpType,_tmpEnable,_tmpHour,_tmpMinute,_tmpSunday,_tmpSaturday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            16 -> {
        val conn = p1 as SQLiteConnection
        // Unlike case 15 this has no filter, so disabled reminders are included with enable read
        // as false.
        val _stmt = conn.i0("SELECT * FROM Reminder")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfType = Y0_2.j0(_stmt, "type")
          val _columnIndexOfEnable = Y0_2.j0(_stmt, "enable")
          val _columnIndexOfHour = Y0_2.j0(_stmt, "hour")
          val _columnIndexOfMinute = Y0_2.j0(_stmt, "minute")
          val _columnIndexOfSunday = Y0_2.j0(_stmt, "sunday")
          val _columnIndexOfSaturday = Y0_2.j0(_stmt, "saturday")
          val _columnIndexOfMonday = Y0_2.j0(_stmt, "monday")
          val _columnIndexOfTuesday = Y0_2.j0(_stmt, "tuesday")
          val _columnIndexOfWednesday = Y0_2.j0(_stmt, "wednesday")
          val _columnIndexOfThursday = Y0_2.j0(_stmt, "thursday")
          val _columnIndexOfFriday = Y0_2.j0(_stmt, "friday")
          val _result = mutableListOf<Reminder>()
          while (_stmt.d0()) {
            val _item: Reminder
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpType: ChainType
            _tmpType = ListConverters.toChainType(_stmt.getLong(_columnIndexOfType).toInt())
            val _tmpEnable: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
            _tmpEnable = _tmp != 0
            val _tmpHour: Int
            _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
            val _tmpMinute: Int
            _tmpMinute = _stmt.getLong(_columnIndexOfMinute).toInt()
            val _tmpSunday: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfSunday).toInt()
            _tmpSunday = _tmp_1 != 0
            val _tmpSaturday: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfSaturday).toInt()
            _tmpSaturday = _tmp_2 != 0
            val _tmpMonday: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfMonday).toInt()
            _tmpMonday = _tmp_3 != 0
            val _tmpTuesday: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfTuesday).toInt()
            _tmpTuesday = _tmp_4 != 0
            val _tmpWednesday: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfWednesday).toInt()
            _tmpWednesday = _tmp_5 != 0
            val _tmpThursday: Boolean
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfThursday).toInt()
            _tmpThursday = _tmp_6 != 0
            val _tmpFriday: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfFriday).toInt()
            _tmpFriday = _tmp_7 != 0
            _item = Reminder(_tmpId,_tmpType,_tmpEnable,_tmpHour,_tmpMinute,_tmpSunday,_tmpSaturday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            17 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM `retention`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfTime = Y0_2.j0(_stmt, "time")
          val _columnIndexOfType = Y0_2.j0(_stmt, "type")
          val _columnIndexOfCourseId = Y0_2.j0(_stmt, "courseId")
          val _columnIndexOfItemType = Y0_2.j0(_stmt, "itemType")
          val _result = mutableListOf<Retention>()
          while (_stmt.d0()) {
            val _item: Retention
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTime: Long
            _tmpTime = _stmt.getLong(_columnIndexOfTime)
            val _tmpType: PurchaseGroup
            val _tmpTypeName = _stmt.O(_columnIndexOfType)
            // A type text that is not an exact PurchaseGroup name becomes NONE.
            _tmpType = PurchaseGroup.entries.singleOrNull { it.name == _tmpTypeName }
                ?: PurchaseGroup.NONE
            val _tmpCourseId: String?
            if (_stmt.isNull(_columnIndexOfCourseId)) {
              _tmpCourseId = null
            } else {
              _tmpCourseId = _stmt.O(_columnIndexOfCourseId)
            }
            // itemType goes through ListConverters.toCourseItemType only when the column holds a
            // value. A NULL column skips the converter and leaves the field null.
            val _tmpItemType: CourseItemType?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfItemType)) {
              _tmp = null
            } else {
              _tmp = _stmt.O(_columnIndexOfItemType)
            }
            _tmpItemType = if (_tmp == null) {
              null
            } else {
              ListConverters.toCourseItemType(_tmp)
            }
            _item = Retention(_tmpId,_tmpTime,_tmpType,_tmpCourseId,_tmpItemType)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            18 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM Speaking")
        try {
          // Speaking and Story both key their id on _id and read the update flag from the
          // _update_required column, with its leading underscore.
          val _columnIndexOfId = Y0_2.j0(_stmt, "_id")
          val _columnIndexOfSpeakingId = Y0_2.j0(_stmt, "speaking_id")
          val _columnIndexOfDownloadUrl = Y0_2.j0(_stmt, "download_url")
          val _columnIndexOfPriority = Y0_2.j0(_stmt, "priority")
          val _columnIndexOfTitle = Y0_2.j0(_stmt, "title")
          val _columnIndexOfDescription = Y0_2.j0(_stmt, "description")
          val _columnIndexOfStyle = Y0_2.j0(_stmt, "style")
          val _columnIndexOfUpdateCode = Y0_2.j0(_stmt, "update_code")
          val _columnIndexOfCover = Y0_2.j0(_stmt, "cover")
          val _columnIndexOfDownloaded = Y0_2.j0(_stmt, "downloaded")
          val _columnIndexOfFilePath = Y0_2.j0(_stmt, "file_path")
          val _columnIndexOfUpdateRequired = Y0_2.j0(_stmt, "_update_required")
          val _result = mutableListOf<Speaking>()
          while (_stmt.d0()) {
            val _item: Speaking
            _item = Speaking()
	            _item._id = _stmt.getLong(_columnIndexOfId).toInt()
	            _item.speaking_id = _stmt.O(_columnIndexOfSpeakingId)
	            _item.download_url = _stmt.O(_columnIndexOfDownloadUrl)
	            _item.priority = _stmt.getLong(_columnIndexOfPriority).toInt()
	            _item.title = _stmt.O(_columnIndexOfTitle)
	            _item.description = _stmt.O(_columnIndexOfDescription)
	            // The style text is turned into the item's style by parseStoryStyle.
	            _item.style = parseStoryStyle(_stmt.O(_columnIndexOfStyle))
	            _item.update_code = _stmt.getLong(_columnIndexOfUpdateCode).toInt()
	            _item.cover = _stmt.O(_columnIndexOfCover)
	            val _tmpDownloaded: Boolean
	            val _tmp: Int
	            _tmp = _stmt.getLong(_columnIndexOfDownloaded).toInt()
	            _tmpDownloaded = _tmp != 0
	            _item.downloaded = _tmpDownloaded
	            val _tmpFilePath: String?
	            if (_stmt.isNull(_columnIndexOfFilePath)) {
	              _tmpFilePath = null
	            } else {
	              _tmpFilePath = _stmt.O(_columnIndexOfFilePath)
	            }
	            _item.filePath = _tmpFilePath
	            val _tmpUpdate_required: Boolean
	            val _tmp_1: Int
	            _tmp_1 = _stmt.getLong(_columnIndexOfUpdateRequired).toInt()
	            _tmpUpdate_required = _tmp_1 != 0
	            _item.updateRequired = _tmpUpdate_required
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            19 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM Story")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "_id")
          val _columnIndexOfStoryId = Y0_2.j0(_stmt, "story_id")
          // Story uses the same column set as Speaking, plus duration and words_count, which are
          // read as Ints.
          val _columnIndexOfDuration = Y0_2.j0(_stmt, "duration")
          val _columnIndexOfWordsCount = Y0_2.j0(_stmt, "words_count")
          val _columnIndexOfDownloadUrl = Y0_2.j0(_stmt, "download_url")
          val _columnIndexOfPriority = Y0_2.j0(_stmt, "priority")
          val _columnIndexOfTitle = Y0_2.j0(_stmt, "title")
          val _columnIndexOfDescription = Y0_2.j0(_stmt, "description")
          val _columnIndexOfStyle = Y0_2.j0(_stmt, "style")
          val _columnIndexOfUpdateCode = Y0_2.j0(_stmt, "update_code")
          val _columnIndexOfCover = Y0_2.j0(_stmt, "cover")
          val _columnIndexOfDownloaded = Y0_2.j0(_stmt, "downloaded")
          val _columnIndexOfFilePath = Y0_2.j0(_stmt, "file_path")
          val _columnIndexOfUpdateRequired = Y0_2.j0(_stmt, "_update_required")
          val _result = mutableListOf<Story>()
          while (_stmt.d0()) {
            val _item: Story
            _item = Story()
	            _item._id = _stmt.getLong(_columnIndexOfId).toInt()
	            _item.story_id = _stmt.O(_columnIndexOfStoryId)
	            _item.duration = _stmt.getLong(_columnIndexOfDuration).toInt()
	            _item.wordsCount = _stmt.getLong(_columnIndexOfWordsCount).toInt()
	            _item.download_url = _stmt.O(_columnIndexOfDownloadUrl)
	            _item.priority = _stmt.getLong(_columnIndexOfPriority).toInt()
	            _item.title = _stmt.O(_columnIndexOfTitle)
	            _item.description = _stmt.O(_columnIndexOfDescription)
	            _item.style = parseStoryStyle(_stmt.O(_columnIndexOfStyle))
	            _item.update_code = _stmt.getLong(_columnIndexOfUpdateCode).toInt()
	            _item.cover = _stmt.O(_columnIndexOfCover)
	            val _tmpDownloaded: Boolean
	            val _tmp: Int
	            _tmp = _stmt.getLong(_columnIndexOfDownloaded).toInt()
	            _tmpDownloaded = _tmp != 0
	            _item.downloaded = _tmpDownloaded
	            val _tmpFilePath: String?
	            if (_stmt.isNull(_columnIndexOfFilePath)) {
	              _tmpFilePath = null
	            } else {
	              _tmpFilePath = _stmt.O(_columnIndexOfFilePath)
	            }
	            _item.filePath = _tmpFilePath
	            val _tmpUpdate_required: Boolean
	            val _tmp_1: Int
	            _tmp_1 = _stmt.getLong(_columnIndexOfUpdateRequired).toInt()
	            _tmpUpdate_required = _tmp_1 != 0
	            _item.updateRequired = _tmpUpdate_required
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            20 -> {
        val conn = p1 as SQLiteConnection
        // transaction is an SQL keyword, so the table name has to be quoted with backticks.
        // Without them the statement text would not parse.
        val _stmt = conn.i0("SELECT * FROM `transaction`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfDate = Y0_2.j0(_stmt, "date")
          val _columnIndexOfPrice = Y0_2.j0(_stmt, "price")
          val _columnIndexOfSubscription = Y0_2.j0(_stmt, "subscription")
          val _columnIndexOfTitle = Y0_2.j0(_stmt, "title")
          val _columnIndexOfCupponId = Y0_2.j0(_stmt, "cuppon_id")
          val _result = mutableListOf<UserTransaction>()
          while (_stmt.d0()) {
            val _item: UserTransaction
            val _tmpId: String
            // The transaction id and date are read as text, not numbers.
            _tmpId = _stmt.O(_columnIndexOfId)
            val _tmpDate: String
            _tmpDate = _stmt.O(_columnIndexOfDate)
            val _tmpPrice: Int
            _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
            val _tmpSubscription: Int
            _tmpSubscription = _stmt.getLong(_columnIndexOfSubscription).toInt()
            val _tmpTitle: String
            _tmpTitle = _stmt.O(_columnIndexOfTitle)
            val _tmpCuppon_id: Int?
            if (_stmt.isNull(_columnIndexOfCupponId)) {
              _tmpCuppon_id = null
            } else {
              _tmpCuppon_id = _stmt.getLong(_columnIndexOfCupponId).toInt()
            }
            _item =
                UserTransaction(_tmpId,_tmpDate,_tmpPrice,_tmpSubscription,_tmpTitle,_tmpCuppon_id)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            21 -> {
        val conn = p1 as SQLiteConnection
        // Removes every stored transaction.
        val _stmt = conn.i0("DELETE FROM `transaction`")
        try {
          _stmt.d0()
        } finally {
          _stmt.close()
        }
        Unit
      }
            22 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM UserMission")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfMissionId = Y0_2.j0(_stmt, "mission_id")
          val _columnIndexOfDate = Y0_2.j0(_stmt, "date")
          val _columnIndexOfSynced = Y0_2.j0(_stmt, "synced")
          val _result = mutableListOf<UserMission>()
          while (_stmt.d0()) {
            val _item: UserMission
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpMission_id: Int
            _tmpMission_id = _stmt.getLong(_columnIndexOfMissionId).toInt()
            val _tmpDate: Long
            // The mission date is kept as a full Long.
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
            val _tmpSynced: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfSynced).toInt()
            _tmpSynced = _tmp != 0
            _item = UserMission(_tmpId,_tmpMission_id,_tmpDate,_tmpSynced)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            23 -> {
        val conn = p1 as SQLiteConnection
        // Only rows with synced equal to 1 are deleted. Rows holding 0, or any other value, stay
        // in the table.
        val _stmt = conn.i0("DELETE  FROM `usermission` where synced = 1")
        try {
          _stmt.d0()
        } finally {
          _stmt.close()
        }
        Unit
      }
            24 -> {
        val conn = p1 as SQLiteConnection
        val _stmt = conn.i0("SELECT * FROM `obtanor`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfStoryId = Y0_2.j0(_stmt, "story_id")
          val _columnIndexOfCode = Y0_2.j0(_stmt, "code")
          val _columnIndexOfContent = Y0_2.j0(_stmt, "content")
          val _columnIndexOfThumbNail = Y0_2.j0(_stmt, "thumbnail")
          val _columnIndexOfTitle = Y0_2.j0(_stmt, "title")
          val _result = mutableListOf<ObtaNor>()
          while (_stmt.d0()) {
            val _item: ObtaNor
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpStory_id: Int
            _tmpStory_id = _stmt.getLong(_columnIndexOfStoryId).toInt()
            val _tmpCode: String
            _tmpCode = _stmt.O(_columnIndexOfCode)
            val _tmpContent: List<ObtaNor.Content>
            val _tmp: String
            // The content column holds JSON text, which Gson parses into the content list using
            // the runtime Type below. If the text is not valid JSON, fromJson throws, and the
            // finally block still closes the statement.
            _tmp = _stmt.O(_columnIndexOfContent)
            // The Type comes from an anonymous subclass instance, so the element type of
            // List<ObtaNor.Section> is available at runtime. A plain List class reference would
            // not carry it.
            val _type: Type = `ObtaNorContentConverter$toSection$type$1`().type
            // A new Gson instance is created for each row that is read.
            _tmpContent = com.google.gson.Gson().fromJson(_tmp, _type)
            val _tmpThumb_nail: String?
            val _tmp_1: String?
            _tmp_1 = _stmt.O(_columnIndexOfThumbNail)
            _tmpThumb_nail = _tmp_1
            val _tmpTitle: String
            _tmpTitle = _stmt.O(_columnIndexOfTitle)
            _item =
                ObtaNor(_tmpId,_tmpStory_id,_tmpCode,_tmpContent,_tmpThumb_nail,_tmpTitle)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            25 -> {
        val conn = p1 as SQLiteConnection
        // Reads every visit row, with time kept as a Long and hour cut to an Int.
        val _stmt = conn.i0("SELECT * FROM `visithistory`")
        try {
          val _columnIndexOfId = Y0_2.j0(_stmt, "id")
          val _columnIndexOfTime = Y0_2.j0(_stmt, "time")
          val _columnIndexOfHour = Y0_2.j0(_stmt, "hour")
          val _result = mutableListOf<VisitHistory>()
          while (_stmt.d0()) {
            val _item: VisitHistory
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTime: Long
            _tmpTime = _stmt.getLong(_columnIndexOfTime)
            val _tmpHour: Int
            _tmpHour = _stmt.getLong(_columnIndexOfHour).toInt()
            _item = VisitHistory(_tmpId,_tmpTime,_tmpHour)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
            26 -> {
        // The Long read from a_5 holds two 32-bit float bit patterns, with the first value in the
        // high half and the second in the low half.
        val packedPair = (p1 as v0.a)
                val packed = packedPair.a_5
                // the packed pair is mapped only when its two halves are not both the canonical NaN (sign bits ignored)
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // The high 32 bits become the first Float and the low 32 bits the second. For
                    // example, a packed value of 0x3F80000040000000 gives 1.0f and 2.0f.
                    val first = Float.fromBits((packed shr 32).toInt())
                    val second = Float.fromBits((packedPair.a_5 and 0xffffffffL).toInt())
                    AnimationVector2D(first, second)
                } else {
                    V.F_2.a
                }
      }
            27 -> {
        val vector = p1 as AnimationVector2D
        // This is the inverse of case 26: the raw bits of a go to the high half and those of b to
        // the low half. Masking with 0xffffffff stops sign extension from filling the high half.
        // For example, -1.0f has raw bits 0xBF800000, and without the mask its toLong would set
        // all top 32 bits. For 1.0f and 2.0f this gives 0x3F80000040000000, which case 26 splits
        // back into the same pair.
        val high = vector.a.toRawBits().toLong() shl 32
        val low = vector.b.toRawBits().toLong() and 0xffffffffL
        v0.a(high or low)
      }
            28 -> {
        val lazyScope = p1 as LazyListScope
        // A1.c_2.m is called three times with the same LazyListScope, once per style, in the order
        // Small, Large, ExtraLarge.
        A1.c_2.m(lazyScope, PreviewStyles.Small)
        A1.c_2.m(lazyScope, PreviewStyles.Large)
        A1.c_2.m(lazyScope, PreviewStyles.ExtraLarge)
        Unit
      }
            else -> {
        // The argument must be a DrawScope here. Any other type fails this cast with
        // ClassCastException.
        val drawScope = p1 as DrawScope

                // Both colors pass through w0.s_2 before they are placed, start first, in the
                // two-element array that goes to Tb.n_2.m0.
                val startColor = w0.s_2(Color.h_2)
                val endColor = Color.e
                // The DrawScope itself is the first argument, and drawScope.e() supplies one value
                // next to the fixed 0L, 0.0f, null and 122 arguments. The call's own result is not
                // returned.
                y0.d_2.j(
                    drawScope,
                    p2.q_2.i(Tb.n_2.m0(arrayOf(startColor, w0.s_2(endColor))), 0.0f, 0.0f, 14),
                    0L,
                    drawScope.e(),
                    0.0f,
                    null,
                    122,
                )
                // Returns Unit like the DELETE and case 28 branches, so callers cannot tell these
                // cases apart by their result.
                Unit
      }
        } as Any
    }
}
