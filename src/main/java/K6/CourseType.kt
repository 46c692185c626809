/*
 * Lets code in K6 name the content CourseType type directly.
 */
package K6

/**
 * Makes app.course.MedalType usable as K6.MedalType, with the type unchanged.
 */
typealias CourseType = com.melritia.shiva.enums.content.CourseType
