// Bridge: androidx.core's AccessibilityNodeInfoCompat, the node TaggedHolder tag 20 (an accessibility node provider) gives.
package app.access

typealias MediaEvent = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
