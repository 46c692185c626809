package particles

// Missing from the tree, written from app.ui8.ComposeLambda kind 1 (the canvas of rays, rings and particles): a particle drifting out from the
// centre: its angle in degrees, speed in pixels per frame, radius and colour (packed); distance grows on every draw.
class Particle(val angle: Float, val speed: Float, val radius: Float, val color: Long) {
    var distance = 0f
}
