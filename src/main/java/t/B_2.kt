// Written from its one caller, the route table's kind 26: an entry registered with an app.actions2.D_2 owner.
package t

class B_2
