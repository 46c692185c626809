// A plain lock object (the code synchronizes on it; its constructor makes a new one).
package i7

typealias b_2 = Any
