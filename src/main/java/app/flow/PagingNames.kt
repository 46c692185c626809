// Paging names app.ui.compose2.UiEventCollector uses (kinds 3 and 5): the page events the
// presenter forwards (paging's PageEvent is internal to paging, so the event is passed on as it is).
package app.flow

typealias PagingEvent = Any
