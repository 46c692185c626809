package api

import app.sync.ApiCall
import app.sync.ShivaApiClient

/** The backend client as the exchange and ladders sync workers take it: service() is the Retrofit interface. */
class ShivaApi(private val client: ShivaApiClient) {
    fun service(): ApiCall = client.getApi()
}
