/*
 * Reads whole tables over one SQLiteConnection into lists of entities, and the constructor's kind
 * picks the table. Each branch prepares a SELECT *, looks up every column's index by name once
 * before the loop, then steps through the rows and adds one entity per row to a list in table
 * order. The statement is closed in a finally block whether the mapping succeeds or throws. Course
 * rows go through the companion's readCourses, which reads the statement it is given and leaves
 * closing it to the caller.
 */
package app.challenge

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.course.Course
import app.course.CourseProgress
import app.course.Cuppon
import app.course.Dictionary
import app.course.Medal
import app.course.MedalType
import app.data.AppHelper
import app.data.RoomConverters
import app.util.ClockProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melritia.shiva.model.content.Word
import model.CourseType

/**
 * Room query lambdas over one connection, chosen by kind: 17 reads every Cuppon row, 22 every Course
 * row, 24 every Medal row, 25 every CourseProgress row, 27 every Dictionary row. The other kinds its
 * callers name are not written yet.
 */
class AppDatabaseQuery(val kind: Int) : (SQLiteConnection) -> Any {
    /** The DAO argument is not kept. */
    constructor(dao: Any?, kind: Int) : this(kind)

    /**
     * The when is an expression, so each branch's last value (its filled list) is what invoke
     * returns; an empty table gives an empty list, never null.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        17 -> {
            // Cuppon's nullable columns (percent, price, specific_product, valid_until) are
            // checked with isNull first, because getLong on a NULL column yields 0, so without the
            // check a missing percent would read as 0.
            val _stmt = connection.prepare("SELECT * FROM cuppon")
            try {
                // getColumnIndexOrThrow throws when a named column is absent from the result, so a
                // table lacking, say, valid_until fails the whole read before any row is mapped.
                val _id = getColumnIndexOrThrow(_stmt, "id")
                val _code = getColumnIndexOrThrow(_stmt, "cuppon_code")
                val _percent = getColumnIndexOrThrow(_stmt, "percent")
                val _price = getColumnIndexOrThrow(_stmt, "price")
                val _singleUse = getColumnIndexOrThrow(_stmt, "single_use")
                val _title = getColumnIndexOrThrow(_stmt, "title")
                val _description = getColumnIndexOrThrow(_stmt, "description")
                val _specificProduct = getColumnIndexOrThrow(_stmt, "specific_product")
                val _validUntil = getColumnIndexOrThrow(_stmt, "valid_until")
                val _result = mutableListOf<Cuppon>()
                // step() moves to the next row and returns false once the rows run out, so a table
                // of three rows adds exactly three entities.
                while (_stmt.step()) {
                    // Booleans are stored as integers: single_use 0 reads as false, and 1 (or any
                    // other non-zero value) reads as true.
                    _result.add(
                        Cuppon(
                            id = _stmt.getLong(_id).toInt(),
                            cuppon_code = _stmt.getText(_code),
                            percent = if (_stmt.isNull(_percent)) null else _stmt.getLong(_percent).toInt(),
                            price = if (_stmt.isNull(_price)) null else _stmt.getLong(_price).toInt(),
                            single_use = _stmt.getLong(_singleUse).toInt() != 0,
                            title = _stmt.getText(_title),
                            description = _stmt.getText(_description),
                            specific_product = if (_stmt.isNull(_specificProduct)) null else _stmt.getText(_specificProduct),
                            valid_until = if (_stmt.isNull(_validUntil)) null else _stmt.getLong(_validUntil),
                        )
                    )
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // a row's mapping throws.
                _stmt.close()
            }
        }
        22 -> {
            val _stmt = connection.prepare("SELECT * FROM course")
            try {
                // Course mapping is shared through readCourses; this branch owns the statement and
                // closes it, which readCourses itself does not do.
                readCourses(_stmt)
            } finally {
                _stmt.close()
            }
        }
        24 -> {
            val _stmt = connection.prepare("SELECT * FROM Medal")
            try {
                val _id = getColumnIndexOrThrow(_stmt, "id")
                val _title = getColumnIndexOrThrow(_stmt, "title")
                val _desc = getColumnIndexOrThrow(_stmt, "desc")
                val _image = getColumnIndexOrThrow(_stmt, "image")
                val _type = getColumnIndexOrThrow(_stmt, "type")
                val _achieved = getColumnIndexOrThrow(_stmt, "achieved")
                val _placeholder = getColumnIndexOrThrow(_stmt, "placeholder")
                val _position = getColumnIndexOrThrow(_stmt, "position")
                val _result = mutableListOf<Medal>()
                // achieved is a nullable Boolean: NULL stays null, 0 gives false, and any other
                // value gives true.
                while (_stmt.step()) {
                    val _typeValue = _stmt.getText(_type)
                    // MedalType is matched on its value field; when no entry matches, or more than
                    // one does (singleOrNull gives null), the medal falls back to BRONZE, so an
                    // unknown stored type text reads as a bronze medal.
                    _result.add(
                        Medal(
                            id = _stmt.getLong(_id).toInt(),
                            title = _stmt.getText(_title),
                            desc = _stmt.getText(_desc),
                            image = if (_stmt.isNull(_image)) null else _stmt.getText(_image),
                            type = MedalType.entries.singleOrNull { it.value == _typeValue } ?: MedalType.BRONZE,
                            achieved = if (_stmt.isNull(_achieved)) null else _stmt.getLong(_achieved).toInt() != 0,
                            placeholder = _stmt.getText(_placeholder),
                            position = _stmt.getLong(_position).toInt(),
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        25 -> {
            val _stmt = connection.prepare("SELECT * FROM CourseProgress")
            try {
                // CourseProgress columns carry a leading underscore, and some map to other names:
                // _related_id fills courseId and _section_progress fills childProgress.
                val _id = getColumnIndexOrThrow(_stmt, "_id")
                val _progressId = getColumnIndexOrThrow(_stmt, "_progress_id")
                val _relatedId = getColumnIndexOrThrow(_stmt, "_related_id")
                val _section = getColumnIndexOrThrow(_stmt, "_section")
                val _contentType = getColumnIndexOrThrow(_stmt, "_content_type")
                val _challengeType = getColumnIndexOrThrow(_stmt, "_challenge_type")
                val _currentState = getColumnIndexOrThrow(_stmt, "_current_state")
                val _sectionProgress = getColumnIndexOrThrow(_stmt, "_section_progress")
                val _incorrectAnswer = getColumnIndexOrThrow(_stmt, "_incorrect_answer")
                val _updatedAt = getColumnIndexOrThrow(_stmt, "_updated_at")
                val _synced = getColumnIndexOrThrow(_stmt, "_synced")
                val _result = mutableListOf<CourseProgress>()
                while (_stmt.step()) {
                    // Four integer codes become types through separate converters: the section
                    // through AppHelper.categoryFromCode, the content type through
                    // AppHelper.courseFromCode, the challenge type through
                    // ClockProvider.challengeTypeFromCode and the current state through
                    // RoomConverters.progressStateFromCode.
                    _result.add(
                        CourseProgress(
                            _id = _stmt.getLong(_id).toInt(),
                            progressId = _stmt.getLong(_progressId).toInt(),
                            courseId = _stmt.getLong(_relatedId).toInt(),
                            section = AppHelper.categoryFromCode(_stmt.getLong(_section).toInt()),
                            contentType = AppHelper.courseFromCode(_stmt.getLong(_contentType).toInt()),
                            challengeType = ClockProvider.challengeTypeFromCode(_stmt.getLong(_challengeType).toInt()),
                            currentState = RoomConverters.progressStateFromCode(_stmt.getLong(_currentState).toInt()),
                            childProgress = _stmt.getLong(_sectionProgress).toInt(),
                            incorrectAnswer = if (_stmt.isNull(_incorrectAnswer)) null else _stmt.getText(_incorrectAnswer),
                            updatedAt = _stmt.getLong(_updatedAt),
                            synced = _stmt.getLong(_synced).toInt() != 0,
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        27 -> {
            val _stmt = connection.prepare("SELECT * FROM Dictionary")
            try {
                val _id = getColumnIndexOrThrow(_stmt, "id")
                val _word = getColumnIndexOrThrow(_stmt, "word")
                val _meta = getColumnIndexOrThrow(_stmt, "meta")
                val _pronunciation = getColumnIndexOrThrow(_stmt, "pronunciation")
                // The Gson type token for Word is built once before the loop and reused for every
                // row's meta.
                val _metaType = object : TypeToken<Word>() {}.type
                val _result = mutableListOf<Dictionary>()
                while (_stmt.step()) {
                    // meta holds JSON text that is parsed into a Word for each row with a new
                    // Gson; text Gson cannot parse makes fromJson throw, which ends the read, and
                    // the statement is still closed.
                    _result.add(
                        Dictionary(
                            id = _stmt.getLong(_id).toInt(),
                            word = _stmt.getText(_word),
                            meta = Gson().fromJson(_stmt.getText(_meta), _metaType),
                            pronunciation = if (_stmt.isNull(_pronunciation)) null else _stmt.getText(_pronunciation),
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        else -> throw IllegalArgumentException("AppDatabaseQuery kind $kind is not written yet")
    }

    /**
     * readCourses is a JvmStatic companion member, so course rows can be mapped from any statement
     * whose result has these columns without creating an AppDatabaseQuery instance.
     */
    companion object {
        /** Every row of a `SELECT * FROM course` statement as Course entities. */
        @JvmStatic
        fun readCourses(_stmt: SQLiteStatement): List<Course> {
            // Every listed column must be in the statement's result, so the statement has to
            // select the course table's full column set (as SELECT * does), or the lookup throws.
            val _id = getColumnIndexOrThrow(_stmt, "_id")
            val _courseId = getColumnIndexOrThrow(_stmt, "course_id")
            val _title = getColumnIndexOrThrow(_stmt, "_title")
            val _group = getColumnIndexOrThrow(_stmt, "_group")
            val _groupTitle = getColumnIndexOrThrow(_stmt, "_group_title")
            val _position = getColumnIndexOrThrow(_stmt, "_position")
            val _groupPosition = getColumnIndexOrThrow(_stmt, "_group_position")
            val _firstCourse = getColumnIndexOrThrow(_stmt, "_first_course")
            val _courseType = getColumnIndexOrThrow(_stmt, "_course_type")
            val _downloadUrl = getColumnIndexOrThrow(_stmt, "_download_url")
            val _updateCode = getColumnIndexOrThrow(_stmt, "_update_code")
            val _filePath = getColumnIndexOrThrow(_stmt, "_file_path")
            val _downloaded = getColumnIndexOrThrow(_stmt, "_downloaded")
            val _updateRequired = getColumnIndexOrThrow(_stmt, "_update_required")
            val _currentState = getColumnIndexOrThrow(_stmt, "_current_state")
            val _progress = getColumnIndexOrThrow(_stmt, "_progress")
            val _star = getColumnIndexOrThrow(_stmt, "_star")
            val _conversationState = getColumnIndexOrThrow(_stmt, "_conversation_state")
            val _grammarState = getColumnIndexOrThrow(_stmt, "_grammar_state")
            val _vocabState = getColumnIndexOrThrow(_stmt, "_vocab_state")
            val _listeningSpeakingState = getColumnIndexOrThrow(_stmt, "_listening_speaking_state")
            val _synced = getColumnIndexOrThrow(_stmt, "_synced")
            val _challengePoint = getColumnIndexOrThrow(_stmt, "_challenge_point")
            val _courseTitle = getColumnIndexOrThrow(_stmt, "_course_title")
            val _vocabCount = getColumnIndexOrThrow(_stmt, "_vocab_count")
            val _exerciseCount = getColumnIndexOrThrow(_stmt, "_exercise_count")
            val _lastUse = getColumnIndexOrThrow(_stmt, "_last_use")
            val _result = mutableListOf<Course>()
            // The rows are read from the statement's current position to its end without
            // rewinding, so rows of a statement that was already stepped are not included.
            while (_stmt.step()) {
                // courseType is stored as text and matched against CourseType's value; text that
                // matches no entry, or more than one, falls back to UNDEFINED.
                val _typeValue = _stmt.getText(_courseType)
                // progress is read as a double and narrowed to Float. All five state columns go
                // through RoomConverters.progressStateFromCode, and the last four columns are
                // nullable and checked with isNull.
                _result.add(
                    Course(
                        _id = _stmt.getLong(_id).toInt(),
                        courseId = _stmt.getLong(_courseId).toInt(),
                        title = _stmt.getText(_title),
                        group = _stmt.getText(_group),
                        groupTitle = _stmt.getText(_groupTitle),
                        position = _stmt.getLong(_position).toInt(),
                        groupPosition = _stmt.getLong(_groupPosition).toInt(),
                        firstCourse = _stmt.getLong(_firstCourse).toInt() != 0,
                        courseType = CourseType.entries.singleOrNull { it.value == _typeValue } ?: CourseType.UNDEFINED,
                        downloadUrl = _stmt.getText(_downloadUrl),
                        updateCode = _stmt.getLong(_updateCode).toInt(),
                        filePath = _stmt.getText(_filePath),
                        downloaded = _stmt.getLong(_downloaded).toInt() != 0,
                        updateRequired = _stmt.getLong(_updateRequired).toInt() != 0,
                        courseState = RoomConverters.progressStateFromCode(_stmt.getLong(_currentState).toInt()),
                        progress = _stmt.getDouble(_progress).toFloat(),
                        starNumber = _stmt.getLong(_star).toInt(),
                        conversationState = RoomConverters.progressStateFromCode(_stmt.getLong(_conversationState).toInt()),
                        grammarState = RoomConverters.progressStateFromCode(_stmt.getLong(_grammarState).toInt()),
                        vocabularyState = RoomConverters.progressStateFromCode(_stmt.getLong(_vocabState).toInt()),
                        listeningSpeakingState = RoomConverters.progressStateFromCode(_stmt.getLong(_listeningSpeakingState).toInt()),
                        synced = _stmt.getLong(_synced).toInt() != 0,
                        challengePoint = _stmt.getLong(_challengePoint).toInt(),
                        courseTitle = if (_stmt.isNull(_courseTitle)) null else _stmt.getText(_courseTitle),
                        vocabCount = if (_stmt.isNull(_vocabCount)) null else _stmt.getLong(_vocabCount).toInt(),
                        exerciseCount = if (_stmt.isNull(_exerciseCount)) null else _stmt.getLong(_exerciseCount).toInt(),
                        lastUse = if (_stmt.isNull(_lastUse)) null else _stmt.getLong(_lastUse),
                    )
                )
            }
            // The caller gets the list back and still has to close the statement.
            return _result
        }
    }
}
