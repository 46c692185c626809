package calendar.date

/** The twelve months of the Persian calendar; [months] is indexed by month number - 1 (SuspendStep). */
enum class PersianMonth {
    FARVARDIN, ORDIBEHESHT, KHORDAD, TIR, MORDAD, SHAHRIVAR, MEHR, ABAN, AZAR, DEY, BAHMAN, ESFAND;

    companion object {
        val months: List<PersianMonth> = entries
    }
}
