// A role R8 gave app.adapters.StateWrapper whose members it does not override there.
package m

interface j0_2
