// Missing from the tree (another build's event type), written from MultiCaseCoroutine kind 1, which hands one to an
// EventProcessor and to its store update.
package app.model

interface EventPayload
