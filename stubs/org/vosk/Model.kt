// Stand-in for the Vosk speech library's model (org.vosk.Model, not served): only the type the Vosk model loader
// holds its loaded model as.
package org.vosk

class Model(path: String)
