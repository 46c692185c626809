/*
 * Names the content enums' CourseType within the coursetype package.
 */
package coursetype

/**
 * Both names denote one type, so values need no cast.
 */
typealias CourseType = com.melritia.shiva.enums.content.CourseType
