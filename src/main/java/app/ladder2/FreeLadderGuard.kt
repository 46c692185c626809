package app.ladder2

import app.course.GameDownloadInfo

/**
 * Missing from the tree (LadderGameViewModel.progressFlow's free-game guard). The tree gives no paid-game flag and no
 * cap value: every game row counts as the free game, so the guard always applies, and the cap is the board's last
 * cell (24, the only bound the board code names), so a free board ends once finished.
 */
fun GameDownloadInfo.isFree(): Boolean = true

const val FREE_LEVEL_MAX = 24
