// Bridge to okhttp3.Protocol.
package Wc

typealias B_2 = okhttp3.Protocol
