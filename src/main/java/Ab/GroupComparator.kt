package Ab

/**
 * Missing from the tree, written from its caller NotificationScheduler (kind 6): the order the retention groups are
 * tried in, their declared order (Room's adapter lists them so; the scheduler's ordinal branches follow it).
 */
class GroupComparator(private val kind: Int) : Comparator<Enum<*>> {
    override fun compare(a: Enum<*>, b: Enum<*>): Int = a.ordinal.compareTo(b.ordinal)
}
