package drawing

// Bridge: ui-graphics' AndroidPath under the name app.data.CourseOrPathAction (kind 1) uses.
typealias PathWrapper = androidx.compose.ui.graphics.AndroidPath
