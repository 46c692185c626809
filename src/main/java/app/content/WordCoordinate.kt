/*
 * WordCoordinate is another name for NorsarioWordCoordinate, so values pass between them without
 * conversion.
 */
package app.content

typealias WordCoordinate = NorsarioWordCoordinate
