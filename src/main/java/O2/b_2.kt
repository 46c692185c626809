// An unidentified library type (what TaggedHolder kind 8 is built from); only its name is used.
package O2

interface b_2
