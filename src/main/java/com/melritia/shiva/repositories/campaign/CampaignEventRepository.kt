package com.melritia.shiva.repositories.campaign

import android.content.Context
import campaign.CampaignEvent
import com.google.gson.Gson
import com.melritia.shiva.ui.screen.misc.campaign.HtmlBridge

/**
 * Missing from the tree, written from its list type (CampaignEventRepository$listType$1) and its reader, pl.CampaignEvents:
 * the campaign events not yet sent, kept as a Gson list in the preferences file "campaign_events".
 */
class CampaignEventRepository(context: Context) {
    private val prefs = context.getSharedPreferences("campaign_events", Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The events not yet sent, oldest first. */
    @Synchronized
    fun pending(): List<CampaignEvent> =
        prefs.getString(KEY, null)?.let { gson.fromJson<List<CampaignEvent>>(it, `CampaignEventRepository$listType$1`().type) }.orEmpty()

    /** Keeps [event] to be sent. */
    @Synchronized
    fun add(event: CampaignEvent) = save(pending() + event)

    /** Forgets [sent], the events the server took. */
    @Synchronized
    fun remove(sent: List<CampaignEvent>) = save(pending() - sent.toSet())

    /** The bridge of campaign [campaignId]'s page: each event the page posts is kept here (true once stored). */
    fun bridge(campaignId: Int?, completed: () -> Unit, confirm: () -> Unit, dismiss: () -> Unit) = HtmlBridge(
        { event: String, data: Map<String, Any?> -> add(CampaignEvent(campaignId, event, data, System.currentTimeMillis())) },
        completed, confirm, dismiss,
    )

    private fun save(events: List<CampaignEvent>) = prefs.edit().putString(KEY, gson.toJson(events)).commit()

    private companion object {
        const val KEY = "events"
    }
}
