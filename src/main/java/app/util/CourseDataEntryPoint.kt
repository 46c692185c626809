package app.util

import app.data.CourseDataSource

/** The graph's course DAO as an entry point of the application's component (app.di.DatabaseModule has getDao3). */
interface CourseDataEntryPoint {
    fun getDao3(): CourseDataSource
}
