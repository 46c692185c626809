package card

/** The axis a flipping card turns about (the profile card flip): rotationX for AxisX, rotationY for AxisY. */
enum class RotationAxis {
    AxisX,
    AxisY,
}
