// Written from app.flow.TaggedHolder.forwardEvent (paging's hint handler under the name it uses): the handler, whose
// holder's target is its state (a TaskQueue). Waits in src/unbuilt with TaggedHolder.
package app.flow

class ToggleEvent(val holder: TaggedHolder?)
