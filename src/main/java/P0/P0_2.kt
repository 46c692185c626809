// An unidentified Compose platform type (what TaggedHolder kind 9 is built from); only its name is used.
package P0

interface P0_2
