// Bridge: Gson as helper.AppHelper's word converter makes it (its d = fromJson is in helper/AppHelperNames.kt).
package B7

typealias m_2 = com.google.gson.Gson
