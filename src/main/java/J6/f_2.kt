// Bridge: a Firebase component role helper.AppHelper carries (R8 merged it in); it has no member the class overrides.
package J6

interface f_2
