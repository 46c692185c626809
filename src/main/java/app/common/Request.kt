// A request as app.purchase2.SuspendTask kind 19 hands it to RequestViewModel's repository (no member is read there).
package app.common

class Request
