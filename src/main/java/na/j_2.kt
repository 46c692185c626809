// na.j_2 (imported by CourseComposables as ActionInvoker): the merged no-argument action lambda the chat bar and the
// subscription content run (the ActionInvoker of app/avatar is one: () -> Unit).
package na

typealias j_2 = () -> Unit
