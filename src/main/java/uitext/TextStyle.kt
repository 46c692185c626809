package uitext

typealias TextStyle = text.TextStyle
