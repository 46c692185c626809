// Bridge: a role helper.AppHelper carries (R8 merged it in); it has no member the class overrides.
package Wb

interface g_2
