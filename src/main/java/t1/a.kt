// An unidentified library type (the values TaggedHolder kind 18 keeps by key 0..100); only its name is used.
package t1

interface a
