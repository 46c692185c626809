/*
 * Makes model.CourseType another name for the content enums' CourseType; values are
 * interchangeable, not converted.
 */
package model

typealias CourseType = com.melritia.shiva.enums.content.CourseType
