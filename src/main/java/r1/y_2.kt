// Bridge: ConstraintLayout's createId() (a fresh object that stands as the layout id of a child that has none).
package r1

class y_2
