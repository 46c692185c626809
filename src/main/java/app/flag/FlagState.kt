// Written from app.flow.TaggedHolder (tag 3 holds one, made with the holder and the flag's first value): a flag of its
// holder.
package app.flag

class FlagState(val holder: Any, var enabled: Boolean)
