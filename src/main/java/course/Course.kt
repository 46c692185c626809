package course

import api.model.Style

/** Written from its user (AppHelpers.ChatScreen): the course a chat belongs to, whose style gives the background. */
interface Course {
    fun getStyle(): Style
}
