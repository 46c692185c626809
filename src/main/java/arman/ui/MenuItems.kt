/*
 * Lets code in package arman.ui name ArmanMenuItems simply MenuItems.
 */
package arman.ui

typealias MenuItems = ArmanMenuItems
