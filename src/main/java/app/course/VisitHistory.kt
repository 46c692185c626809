package app.course

/**
 * Represents Visit History of user at a specific hour
 */
data class VisitHistory(var id : Int = 0,
                        var time : Long,
                        var hour : Int)
{
    /**
     * No-argument constructor, since time and hour have no defaults.
     */
    constructor() : this(0, 0L, 0)
}
