// Bridge: O0.A_2's name for Room's performSuspending (app.data.DbUtils).
package app.common

typealias DatabaseHelpers = app.data.DbUtils
