package remote

import app.sync.ApiCall
import app.sync.ShivaApiClient

/** The backend client as the mission upload takes it: api() is the Retrofit interface. */
class ApiProvider(private val client: ShivaApiClient) {
    fun api(): ApiCall = client.getApi()
}
