// Bridge: the Arman chat style colours under their R8 name (background, aiChatBox, button ... read by CourseComposables).
package A8

typealias d_2 = app.content.ArmanHexStyle
