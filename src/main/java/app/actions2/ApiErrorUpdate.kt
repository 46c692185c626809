package app.actions2

/**
 * Missing from the tree; written from app.actions2.DispatchLambda kind 0: a holder of the items an effect registers
 * while it is active (the effect adds its item; its dispose result, app.ui.compose.Disposer kind 14, removes it).
 */
class ApiErrorUpdate {
    val items: MutableList<ErrorItem> = mutableListOf()
}

/** An item registered with an [ApiErrorUpdate] while its effect is active. */
class ErrorItem
