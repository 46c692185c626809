package app.sync2

import app.data.CourseDataSource

/** Singleton 85 of the graph; it holds the course DAO and nothing reads a member of it. */
class DaoRepository(val courseDataSource: CourseDataSource)
