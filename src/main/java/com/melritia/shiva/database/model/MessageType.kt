// The message type (app.course.MessageType) under the package this copy of Message names, and the type's own icon as
// the copy reads it (app.course's getIcon).
package com.melritia.shiva.database.model

import app.course.getIcon

typealias MessageType = app.course.MessageType

val MessageType.icon: Int get() = getIcon()
