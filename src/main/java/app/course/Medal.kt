/*
 * Holds medal data in mutable, defaulted fields; Medal() gives an unachieved BRONZE medal.
 */
package app.course

data class Medal(
    var id: Int = 0,
    var title: String = "",
    var desc: String = "",
    var image: String? = "",
    var type: MedalType = MedalType.BRONZE,
    var achieved: Boolean? = false,
    var placeholder: String = "",
    var position: Int = 0
)
