// Bridge to Room's StringUtil.appendPlaceholders (count first, as the lowered DAO code calls it).
package X8

object c1_2 {
    @JvmStatic fun x(count: Int, builder: StringBuilder) = app.util.appendPlaceholders(count, builder)
}
