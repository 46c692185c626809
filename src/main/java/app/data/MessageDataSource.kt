package app.data

import app.course.Message

/** The Message table's writes; ChatDao implements it. */
interface MessageDataSource {
    suspend fun addMessage(message: Message)

    suspend fun addMessages(messages: List<Message>)
}
