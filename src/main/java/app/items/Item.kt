package app.items

/** Missing from the tree, named by purchase2.SuspendTask (another version): an item its repositories run. */
class Item
