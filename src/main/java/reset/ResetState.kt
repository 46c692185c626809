package reset

import com.melritia.shiva.model.content.Challenge

/**
 * Missing from the tree, written from its one reader (handlers.ClickHandler kind 6, CourseDetailLayout's reset button):
 * the challenge that the reset hands to the route's onChallengeReset.
 */
class ResetState(val challenge: Challenge)
