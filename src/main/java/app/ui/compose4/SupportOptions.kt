package app.ui.compose4

import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.util.Support

/**
 * Missing from the tree, written from its callers (the support screen's flows): the support channels the settings
 * give an address for, in the order Support lists them.
 */
fun Setting.supportOptions(): List<Support> = Support.entries.filter {
    when (it) {
        Support.CALL -> !support_number.isNullOrEmpty()
        Support.TELEGRAM -> !telegram.isNullOrEmpty()
        Support.WHATSAPP -> !whatsapp.isNullOrEmpty()
    }
}

@JvmName("supportOptionsOf")
fun supportOptions(setting: Setting): List<Support> = setting.supportOptions()
