// A game-store product under the name UiActionLambda's last kind (the product load) uses.
package app.course

typealias ProductItem = GameProduct
