// Bridge to zip4j's ZipException.
package Oc

typealias a = net.lingala.zip4j.exception.ZipException
