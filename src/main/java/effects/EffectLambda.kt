package effects

import particles.Particle

// Missing from the tree, written from app.ui8.ComposeLambda kind 1 (the canvas of rays, rings and particles): kind 4 drops the particles that have
// drifted past [maxRadius] (half the canvas diagonal), so new ones can start at the centre.
class EffectLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val maxRadius: Float) : (Particle) -> Boolean {
    override fun invoke(particle: Particle): Boolean = particle.distance > maxRadius
}
