/*
 * Pairs an Int title with the ButtonAction a message button triggers.
 */
package app.course

data class MessageButton(
    val title : Int ,
    val action: ButtonAction
)
