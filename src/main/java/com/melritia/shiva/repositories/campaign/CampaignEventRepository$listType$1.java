package com.melritia.shiva.repositories.campaign;

import campaign.CampaignEvent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken de `List<CampaignEvent>` usado por CampaignEventRepository.
 */
public final class CampaignEventRepository$listType$1 extends TypeToken<List<? extends CampaignEvent>> {
}
