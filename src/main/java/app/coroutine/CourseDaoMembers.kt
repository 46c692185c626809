package app.coroutine

import androidx.room.RoomDatabase
import app.data.MedalCourseDao

/** The course DAO's database, as MultiCaseCoroutine's course steps run their statements on it. */
internal val MedalCourseDao.db: RoomDatabase get() = database
