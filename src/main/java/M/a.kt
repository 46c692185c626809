package M

/** The value a node's callback gets (DispatchFunction kinds 27 and 28); no member of it is read. */
interface a
