package uinode

typealias NodeSetters = node.NodeSetters
