// Written from its caller, WorkTaskFunction kind 17: a source of request data and the factory that makes a navigation
// request of it (no body was given: the data is the request when it is one).
package requests

import routes.NavRequest

interface RequestSource {
    fun requestData(): Any?
}

object RequestFactory {
    @JvmStatic fun create(data: Any?): NavRequest? = data as? NavRequest
}
