/*
 * Lets the conversation model package use the shared conversation sound enum directly.
 */
package com.melritia.shiva.ui.screen.course.conversation.model

typealias ConversationSound = com.melritia.shiva.enums.ui.ConversationSound
