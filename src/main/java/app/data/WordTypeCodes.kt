package app.data

import app.model.CourseItemType

/** The adm_task courseItemType text (the type's value, as EntityInsertionAdapters kind 0 writes it) back to the type. */
fun findWordTypeByCode(value: String): CourseItemType = ListConverters.toCourseItemType(value)
