/*
 * Holds app-wide configuration as one immutable data class that kotlinx.serialization can encode
 * and decode. Every property has a default, so decoding input that lacks some keys still yields a
 * complete object.
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class, which would break serialization.
 * Changes are made with copy(), since all properties are read-only.
 */
@Serializable
@Keep
data class Setting(
    val sync_progress_delay: Long = 60000L,
    val currentDate: String = "",
    val max_free_course_all_term : Int = 6,
    val max_free_course_single_term : Int = 3,
    val max_course_without_login: Int= 3,
    val last_course_sync: Long= -1,
    val last_progress_sync: Long= -1,
    val chatbot_enabled:Boolean=true,
    val chat_voice_enabled: Boolean=true,
    val arman_enabled: Boolean=true,
    val telegram_channel: String ="",
    val update_check_delay: Long=0,
    val telegram: String?="exampleapp",
    val whatsapp: String?="980000000000",
    val support_number: String?=null,
    val coupon_popup: Boolean=true,
    val fetch_time: Long=-1L,
    val download_server:String ="https://dl.example",
    val show_drawer_purchase_button_just_after_free:Boolean=true,
    val chainRepaired: Boolean = false
)
