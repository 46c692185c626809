/*
 * Bundles fourteen numbered branches and a default behind one Function1, with caseIndex choosing
 * the body and wordId as the single input string. Some branches copy UI state objects, some set
 * semantics properties or navigation options, and most run one SQL statement on the
 * SQLiteConnection passed as the argument. Those branches prepare the statement, bind wordId,
 * resolve columns by name, step, and close the statement in finally. Branches that produce a value
 * return it directly, and the rest fall through to return Unit. The argument must already be the
 * type the chosen branch casts to, or the cast throws ClassCastException.
 */
package app.chat

import androidx.navigation.NavOptionsBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.chat.state.ChatUiState
import app.content.ui.WordDetailUiState
import app.course.CalendarItem
import app.course.Dictionary
import app.course.DownloadTask
import app.course.WorkState
import app.course.type.CourseItemType
import app.data.WorkStateDao
import app.data.findWordTypeByCode
import app.text.StringFormatter
import app.data.AppHelper
import com.melritia.shiva.model.content.Word
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Each instance is fixed to one branch when it is constructed. Branches that use wordId!! throw
 * NullPointerException when wordId is null. Cases 0, 1, 9, 11, the nonblank path of 13 and the
 * default pass the nullable value on instead.
 */
class DbQueryAction(
    private val wordId: String?,
    val caseIndex:Int
) : Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any? {
        when(this.caseIndex){
            0 ->{
                // Example: with inputType MICROPHONE, a 120-character wordId replaces the value,
                // while one of 300 or more characters keeps the old value. A null wordId counts as
                // length 0, so it passes the check and sets the field to null.
                val characterLimit = 300
                 p1 as ChatUiState

                // copy leaves every other ChatUiState field unchanged, and the new state is the
                // branch's return value.
                return p1.copy(
                    currentTextFiledValue =
                        if (p1.inputType == app.chat.model.InputType.MICROPHONE && (wordId?.length ?: 0) < characterLimit) {
                            wordId
                        } else {
                            p1.currentTextFiledValue // Return existing value if not recording or limit exceeded
                        }
                )


            }
            1 ->{
                p1 as SemanticsPropertyReceiver
                // Cases 1, 9 and any index outside 0..13 run these same two calls on the semantics
                // receiver and return Unit.
                W0.u_2.b(p1,wordId)
                W0.u_2.c(p1,5)
             }
            2 ->{

                // Looks up the first download task whose url equals wordId. Because of LIMIT 1,
                // later matches are ignored, and the branch yields a DownloadTask, or null when no
                // row matches.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM adm_task WHERE url = ? LIMIT 1")
                // The try/finally closes the prepared statement on every exit, including the
                // return and any exception from binding, column lookup or conversion.
                try {

                    // SQLite parameter indexes start at 1, and the !! throws before the query runs
                    // if wordId is null.
                    _stmt.bindText(1,wordId!!);
                    // Column positions are resolved by name once, before stepping, so the column
                    // order of SELECT * does not matter. A column that is absent from the result
                    // throws instead of returning an index.
                    val _columnIndexOfId:Int = getColumnIndexOrThrow(_stmt, "id");
                    val _columnIndexOfUrl:Int = getColumnIndexOrThrow(_stmt, "url");
                    val _columnIndexOfTitle:Int = getColumnIndexOrThrow(_stmt, "title");
                    val _columnIndexOfDestPath:Int = getColumnIndexOrThrow(_stmt, "destPath");
                    val _columnIndexOfTotalBytes:Int = getColumnIndexOrThrow(_stmt, "totalBytes");
                    val _columnIndexOfDownloadedBytes:Int = getColumnIndexOrThrow(_stmt, "downloadedBytes");
                    val _columnIndexOfStatus:Int = getColumnIndexOrThrow(_stmt, "status");
                    val _columnIndexOfCourseItemType:Int = getColumnIndexOrThrow(_stmt, "courseItemType");
                    val _columnIndexOfCourseDatabaseId:Int = getColumnIndexOrThrow(_stmt, "courseDatabaseId");
                    val _columnIndexOfCourseId:Int = getColumnIndexOrThrow(_stmt, "courseId");
                    val _columnIndexOfErrorMessage:Int = getColumnIndexOrThrow(_stmt, "errorMessage");
                    val _columnIndexOfChecksumExpected:Int = getColumnIndexOrThrow(_stmt, "checksumExpected");
                    val _columnIndexOfChecksumActual:Int = getColumnIndexOrThrow(_stmt, "checksumActual");
                    val _columnIndexOfEtag:Int = getColumnIndexOrThrow(_stmt, "etag");
                    val _result: DownloadTask?

                        if (_stmt.step()) {
                            val _tmpId: String
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            val _tmpUrl: String
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            val _tmpTitle: String
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            val _tmpDestPath: String
                            _tmpDestPath = _stmt.getText(_columnIndexOfDestPath);
                            val _tmpTotalBytes: Long
                            _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes);
                            val _tmpDownloadedBytes: Long
                            _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes);
                            val _tmpStatus: WorkState
                            val _tmp: String
                            _tmp = _stmt.getText(_columnIndexOfStatus);
                            // Status and item type are stored as text and converted back through
                            // WorkStateDao.stringToState and findWordTypeByCode.
                            _tmpStatus = WorkStateDao.stringToState(_tmp)
                            val _tmpCourseItemType: CourseItemType
                            val _tmp_1: String
                            _tmp_1 = _stmt.getText(_columnIndexOfCourseItemType);
                            _tmpCourseItemType = findWordTypeByCode(_tmp_1)
                            val _tmpCourseDatabaseId: Int
                            val _tmp_2: Long
                            _tmp_2 = _stmt.getLong(_columnIndexOfCourseDatabaseId);
                            // The integer column is read as Long and narrowed with toInt, which
                            // keeps the low 32 bits, so stored values within Int range pass
                            // through unchanged.
                            _tmpCourseDatabaseId = _tmp_2.toInt()
                            val _tmpCourseId: String?
                            if (_stmt.isNull(_columnIndexOfCourseId)) {
                                _tmpCourseId = null
                            } else {
                                _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
                            }
                            val _tmpErrorMessage: String?
                            if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                                _tmpErrorMessage = null
                            } else {
                                _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
                            }
                            val _tmpChecksumExpected: String?
                            if (_stmt.isNull(_columnIndexOfChecksumExpected)) {
                                _tmpChecksumExpected = null
                            } else {
                                _tmpChecksumExpected = _stmt.getText(_columnIndexOfChecksumExpected)
                            }
                            val _tmpChecksumActual: String?
                            if (_stmt.isNull(_columnIndexOfChecksumActual)) {
                                _tmpChecksumActual = null
                            } else {
                                _tmpChecksumActual = _stmt.getText(_columnIndexOfChecksumActual)
                            }
                            val _tmpEtag: String?
                            if (_stmt.isNull(_columnIndexOfEtag)) {
                                _tmpEtag = null
                            } else {
                                _tmpEtag = _stmt.getText(_columnIndexOfEtag)
                            }
                            // The arguments are positional, so their order must match the
                            // DownloadTask constructor.
                            _result = DownloadTask(
                                _tmpId,
                                _tmpUrl,
                                _tmpTitle,
                                _tmpDestPath,
                                _tmpTotalBytes,
                                _tmpDownloadedBytes,
                                _tmpStatus,
                                _tmpCourseItemType,
                                _tmpCourseDatabaseId,
                                _tmpCourseId,
                                _tmpErrorMessage,
                                _tmpChecksumExpected,
                                _tmpChecksumActual,
                                _tmpEtag,
                            )
                        } else {
                            _result = null
                        }
                        return _result


                } finally {
                    _stmt.close()
                }


            }
            3 ->{
                // Deletes the task with this id. One step executes the statement, and the branch
                // returns Unit whether or not a row was removed.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM adm_task WHERE id = ?")
                try {

                    _stmt.bindText(1,wordId!!);
                    _stmt.step()
                } finally {
                    _stmt.close()
                }


            }
            4 ->{
                // Uses the same row mapping as the url lookup, keyed on id instead, and returns
                // the task or null.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM adm_task WHERE id = ? LIMIT 1")
                try {

                    _stmt.bindText(1,wordId!!);

                    val _columnIndexOfId:Int = getColumnIndexOrThrow(_stmt, "id");
                    val _columnIndexOfUrl:Int = getColumnIndexOrThrow(_stmt, "url");
                    val _columnIndexOfTitle:Int = getColumnIndexOrThrow(_stmt, "title");
                    val _columnIndexOfDestPath:Int = getColumnIndexOrThrow(_stmt, "destPath");
                    val _columnIndexOfTotalBytes:Int = getColumnIndexOrThrow(_stmt, "totalBytes");
                    val _columnIndexOfDownloadedBytes:Int = getColumnIndexOrThrow(_stmt, "downloadedBytes");
                    val _columnIndexOfStatus:Int = getColumnIndexOrThrow(_stmt, "status");
                    val _columnIndexOfCourseItemType:Int = getColumnIndexOrThrow(_stmt, "courseItemType");
                    val _columnIndexOfCourseDatabaseId:Int = getColumnIndexOrThrow(_stmt, "courseDatabaseId");
                    val _columnIndexOfCourseId:Int = getColumnIndexOrThrow(_stmt, "courseId");
                    val _columnIndexOfErrorMessage:Int = getColumnIndexOrThrow(_stmt, "errorMessage");
                    val _columnIndexOfChecksumExpected:Int = getColumnIndexOrThrow(_stmt, "checksumExpected");
                    val _columnIndexOfChecksumActual:Int = getColumnIndexOrThrow(_stmt, "checksumActual");
                    val _columnIndexOfEtag:Int = getColumnIndexOrThrow(_stmt, "etag");
                    val _result: DownloadTask?
                    if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId);
                        val _tmpUrl: String
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                        val _tmpDestPath: String
                        _tmpDestPath = _stmt.getText(_columnIndexOfDestPath);
                        val _tmpTotalBytes: Long
                        _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes);
                        val _tmpDownloadedBytes: Long
                        _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes);
                        val _tmpStatus: WorkState
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfStatus);
                        _tmpStatus = WorkStateDao.stringToState(_tmp)
                        val _tmpCourseItemType: CourseItemType
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfCourseItemType);
                        _tmpCourseItemType = findWordTypeByCode(_tmp_1)
                        val _tmpCourseDatabaseId: Int
                        val _tmp_2: Long
                        _tmp_2 = _stmt.getLong(_columnIndexOfCourseDatabaseId);
                        _tmpCourseDatabaseId = _tmp_2.toInt()
                        val _tmpCourseId: String?
                        if (_stmt.isNull(_columnIndexOfCourseId)) {
                            _tmpCourseId = null
                        } else {
                            _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
                        }
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
                        }
                        val _tmpChecksumExpected: String?
                        if (_stmt.isNull(_columnIndexOfChecksumExpected)) {
                            _tmpChecksumExpected = null
                        } else {
                            _tmpChecksumExpected = _stmt.getText(_columnIndexOfChecksumExpected)
                        }
                        val _tmpChecksumActual: String?
                        if (_stmt.isNull(_columnIndexOfChecksumActual)) {
                            _tmpChecksumActual = null
                        } else {
                            _tmpChecksumActual = _stmt.getText(_columnIndexOfChecksumActual)
                        }
                        val _tmpEtag: String?
                        if (_stmt.isNull(_columnIndexOfEtag)) {
                            _tmpEtag = null
                        } else {
                            _tmpEtag = _stmt.getText(_columnIndexOfEtag)
                        }
                        _result = DownloadTask(
                            _tmpId,
                            _tmpUrl,
                            _tmpTitle,
                            _tmpDestPath,
                            _tmpTotalBytes,
                            _tmpDownloadedBytes,
                            _tmpStatus,
                            _tmpCourseItemType,
                            _tmpCourseDatabaseId,
                            _tmpCourseId,
                            _tmpErrorMessage,
                            _tmpChecksumExpected,
                            _tmpChecksumActual,
                            _tmpEtag,
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }



            }
            5 ->{
                // Returns every calendar item whose date text equals wordId, or an empty list when
                // none match. With no ORDER BY, row order is whatever SQLite yields.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM `calendaritem` where date=?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, wordId!!)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
                    val _result: MutableList<CalendarItem> = mutableListOf<CalendarItem>()
                    // step returns true once per row until the result set is exhausted.
                    while (_stmt.step()) {
                        val _item: CalendarItem
                        val _tmpId: Int
                        val _tmp: Long
                        _tmp = _stmt.getLong(_columnIndexOfId)
                        _tmpId = _tmp.toInt()
                        val _tmpDate: String
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                        val _tmpType: CourseItemType
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfType)
                        _tmpType = findWordTypeByCode(_tmp_1)
                        val _tmpCourseId: String
                        _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfTime)
                        // CalendarItem is created empty and then filled by property assignment,
                        // not through constructor arguments.
                        _item = CalendarItem()
                        _item.id = _tmpId
                        _item.date = _tmpDate
                        _item.type = _tmpType
                        _item.courseId = _tmpCourseId
                        _item.title = _tmpTitle
                        _item.time = _tmpTime
                        run {
                            val _tmp_2: Int
                            val _tmp_3: Long
                            _tmp_3 = _stmt.getLong(_columnIndexOfSynced)
                            _tmp_2 = _tmp_3.toInt()
                            // synced is stored as an integer: 0 maps to false, and any other
                            // value, for example 1, maps to true.
                            _item.synced = _tmp_2 != 0
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }


            }
            6 ->{
                // Finds the dictionary entry whose word equals wordId and returns a Dictionary, or
                // null when there is none.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM Dictionary WHERE word = ? LIMIT 1")
                try {

                    _stmt.bindText(1,wordId!!);

                    val _columnIndexOfId:Int = getColumnIndexOrThrow(_stmt, "id");
                    val _columnIndexOfWord:Int = getColumnIndexOrThrow(_stmt, "word");
                    val _columnIndexOfMeta:Int = getColumnIndexOrThrow(_stmt, "meta");
                    val _columnIndexOfPronunciation:Int = getColumnIndexOrThrow(_stmt, "pronunciation");
                    val _result: Dictionary?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        val _tmp: Long
                        _tmp = _stmt.getLong(_columnIndexOfId);
                        _tmpId = _tmp.toInt()
                        val _tmpWord: String
                        _tmpWord = _stmt.getText(_columnIndexOfWord);
                        val _tmpMeta: Word
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfMeta);
                        // The meta column holds text that AppHelper.parseWord turns into a Word.
                        // Any exception it throws leaves through the finally, which still closes
                        // the statement.
                        _tmpMeta = AppHelper.parseWord(_tmp_1)
                        val _tmpPronunciation: String?
                        if (_stmt.isNull(_columnIndexOfPronunciation)) {
                            _tmpPronunciation = null
                        } else {
                            _tmpPronunciation = _stmt.getText(_columnIndexOfPronunciation)
                        }
                        _result = Dictionary(
                            _tmpId,
                            _tmpWord,
                            _tmpMeta,
                            _tmpPronunciation,
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }


            }
            7 ->{
                // EXISTS yields exactly one row holding 0 or 1. It is read from column index 0
                // because that column has no name to look up.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT EXISTS(SELECT 1 FROM Dictionary WHERE word = ?)")
                try {

                    _stmt.bindText(1,wordId!!);

                    val _result: Boolean
                    if (_stmt.step()) {
                        val _tmp: Int
                        val _tmp_1: Long
                        _tmp_1 = _stmt.getLong(0)
                        _tmp = _tmp_1.toInt()
                        _result = _tmp != 0
                    } else {
                        // This default applies if no row comes back, and the branch then returns
                        // false.
                        _result = false
                    }
                    return _result
                } finally {
                    _stmt.close()
                }



            }
            8 ->{
                // Removes every Leitner row whose vocab equals wordId, not just the first, then
                // returns Unit.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("DELETE FROM Leitner WHERE vocab = ?")
                try {


                    _stmt.bindText(1,wordId!!);

                    _stmt.step()
                } finally {
                    _stmt.close()
                }



            }
            9 ->{
                p1 as SemanticsPropertyReceiver
                W0.u_2.b(p1,wordId)
                W0.u_2.c(p1,5)
            }
            10 ->{
                p1 as SemanticsPropertyReceiver
                // Assigns wordId to this semantics key, and a null wordId throws here.
                p1[W0.s_2.K] = wordId!!
            }
            11 ->{
                p1 as WordDetailUiState

                return p1.copy(
                    currentCourseItemType = CourseItemType.entries.firstOrNull { it.name == wordId }
                )

            }
            12 ->{
                p1 as NavOptionsBuilder
                // Pops the back stack up to the destination whose route is wordId, and removes
                // that destination as well because inclusive is true.
                p1.popUpTo(wordId!!) { inclusive = true }

            }
            13 ->{
                p1 as String
                 // A nonblank argument is merged with wordId, while a blank one is compared by
                 // length. For example, three spaces against a two-character wordId returns the
                 // spaces, and against a five-character wordId returns wordId.
                 return if (p1.isNotBlank()) StringFormatter.merge(wordId,p1) else { if (p1.length >= wordId!!.length) p1 else wordId}

            }
            else -> {
                p1 as SemanticsPropertyReceiver
                W0.u_2.b(p1,wordId)
                W0.u_2.c(p1,5)
            }
        }
        // Only branches without their own return reach this line: 1, 3, 8, 9, 10, 12 and the
        // default.
        return Unit
    }

}
