/*
 * Gives code under the content database model package the shared course type enum under its own
 * package.
 */
package com.melritia.shiva.content.db.model.enums

typealias CourseType = com.melritia.shiva.enums.content.CourseType
