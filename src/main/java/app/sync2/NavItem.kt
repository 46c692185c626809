package app.sync2

/** The dashboard's suggested next steps, offered in this order by PurchaseStateRepository until each is handled. */
enum class NavItem { INTRODUCTION, PURCHASE_RETRY, CONVERSATION, GAMES, PURCHASE, SUPPORT, LEITNER_REVIEW }
