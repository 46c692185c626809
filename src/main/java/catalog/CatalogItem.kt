package catalog

/** DashboardLazyContent's name (kind 3) for an entry of the page's tab list (any item; its text is what it shows). */
typealias CatalogItem = Any
