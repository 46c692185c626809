// Written from its one caller, app.ui.ComposeLambdaWrapper (kind 2): the state of a labelled row; no caller reads a member.
package app.state

class LabeledRowState
