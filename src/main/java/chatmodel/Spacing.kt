package chatmodel

typealias Spacing = theme.Spacing
