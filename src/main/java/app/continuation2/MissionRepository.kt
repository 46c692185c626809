/*
 * Exposes the missions expanded into per-step states and records a mission reward being taken.
 * missionFlow rebuilds the list through HomeStateBuilder whenever any of its four source flows
 * emits, so a use recorded by consumeGems changes the shown states once the user mission flow
 * emits it.
 */
package app.continuation2

import app.data.DownloadDao
import app.data.ScenarioDataSource
import app.data.UserMissionDao
import app.data.CourseDataSource
import app.course.GameMission
import app.course.UserMission
import app.sync2.SwitchingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MissionRepository(
    missionDao: DownloadDao,
    private val userMissionDao: UserMissionDao,
    db: ScenarioDataSource,
    medalDao: CourseDataSource,
    private val gameManager: StoreController,
) {
    val missionFlow: Flow<List<GameMission>> = combine(
        missionDao.missionsFlow(),
        userMissionDao.userMissionFlow(),
        db.transactionsFlow(),
        medalDao.medalFlow(),
    ) { missions, userMissions, transactions, medalCount ->
        HomeStateBuilder.buildMissionItems(missions, userMissions, transactions, medalCount)
    }

    val userMissionInfos = SwitchingFlowCollector(userMissionDao.userMissionFlow(), 8)

    /**
     * The use is recorded before the gems are added, so when the insert throws, no gems are given.
     */
    suspend fun consumeGems(mission: GameMission) {
        userMissionDao.use(
            UserMission(
                missionId = mission.id,
            )
        )

        gameManager.addAdGems(mission.gem)
    }
}
