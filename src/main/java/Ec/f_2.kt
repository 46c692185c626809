// Bridge to kotlinx.serialization's SerialDescriptor.
package Ec

typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
