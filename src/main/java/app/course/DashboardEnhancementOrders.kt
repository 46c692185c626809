/*
 * Holds three nullable course ids, one per progress state; any of them may be null.
 */
package app.course

data class DashboardEnhancementOrders(val lastPassedCourseId : String?,
                                      val lastNotPassedButHasProgressCourseId : String? ,
                                      val lastJustOpenedWithoutProgressCourseId :String?)
