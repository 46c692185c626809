package com.melritia.shiva.ui.screen.misc.campaign;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * TypeToken para deserializar el payload de [HtmlBridge.postEvent] como `Map<String, Object>`.
 */
public final class HtmlBridge$postEvent$type$1 extends TypeToken<Map<String, ? extends Object>> {
}
