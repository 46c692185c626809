// Bridge to appcompat's TintInfo.
package Wc

typealias k_2 = androidx.appcompat.widget.TintInfo
