package app.sync2

/** A suggestion to show: its item, extra text and a count (-1 when none); PurchaseStateRepository.createRequest builds it. */
data class NavRequest(val item: NavItem, val text: String, val count: Int)
