/*
 * Turns a user's top-info data and a list of completed medals into one count per medal tier.
 * invoke builds a fresh instance that holds both inputs and runs invokeSuspend straight away, and
 * that step never suspends. invokeSuspend first collects the ids of the user's achievements. It
 * then counts, once for each tier, the completed medals of that type whose id is among them. The
 * result is three UserAchievementModel entries in bronze, silver, gold order.
 */
package app.sync2;

import app.course.MedalType;
import app.course.Medal;

import api.model.Dashboard;
import api.model.TopUserInfo;
import api.model.UserAchievementModel;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import Tb.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;

public final class AchievementMedalsFunction extends SuspendLambda implements Function3 {
	public TopUserInfo data;
	public List completed;

	public AchievementMedalsFunction(final int arity, final Continuation continuation) {
		super(arity, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3) {
		// Each call gets its own instance, so the inputs of one call never sit in the fields of
		// another.
		final AchievementMedalsFunction achievementMedalsFunction = new AchievementMedalsFunction(3, (Continuation) o3);
		achievementMedalsFunction.data = (TopUserInfo) o;
		achievementMedalsFunction.completed = (List) o2;
		return achievementMedalsFunction.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		ed.k_2.V(o);
		final TopUserInfo data = this.data;
		final List completed = this.completed;
		// With no user data the result is an empty list. A null or empty medal list instead still
		// gives three entries, each with a count of zero.
		if (data == null) {
			return EmptyList.INSTANCE;
		}
		final Iterable achievements = data.getData().getAchievements();
		final ArrayList<Integer> list = new ArrayList<Integer>(Tb.o_2.z0(achievements, 10));
		for (final Dashboard.Data.UserAchievement userAchievement : (Iterable<Dashboard.Data.UserAchievement>) achievements) {
			list.add(userAchievement.getId());
		}

		// per tier: count completed medals whose id belongs to the user's achievements
		final MedalType bronze = MedalType.BRONZE;
		int i;
		// Example: achievement ids 4 and 7, with completed medals bronze 4, bronze 9 and silver 7,
		// give bronze 1, silver 1 and gold 0. Bronze 9 is skipped because 9 is not an achievement
		// id.
		if (completed == null || completed.isEmpty()) {
			i = 0;
		} else {
			final Iterator iterator = completed.iterator();
			i = 0;
			while (iterator.hasNext()) {
				final Medal medal = (Medal) iterator.next();
				// list.contains scans linearly, so each tier costs medals × achievements
				// comparisons. The count is raised inside the condition, and the inner block runs
				// only if it wraps past Integer.MAX_VALUE to a negative value.
				if (medal.getType() == MedalType.BRONZE && list.contains(medal.getId()) && ++i < 0) {
					Tb.n_2.v0();
					throw null;
				}
			}
		}
		final UserAchievementModel userAchievementModel = new UserAchievementModel(bronze, i);

		final MedalType silver = MedalType.SILVER;
		int i1;
		if (completed == null || completed.isEmpty()) {
			i1 = 0;
		} else {
			final Iterator iterator = completed.iterator();
			i1 = 0;
			while (iterator.hasNext()) {
				final Medal medal = (Medal) iterator.next();
				if (medal.getType() == MedalType.SILVER && list.contains(medal.getId()) && ++i1 < 0) {
					Tb.n_2.v0();
					throw null;
				}
			}
		}
		final UserAchievementModel userAchievementModel1 = new UserAchievementModel(silver, i1);

		final MedalType gold = MedalType.GOLD;
		int i2;
		if (completed == null || completed.isEmpty()) {
			i2 = 0;
		} else {
			final Iterator iterator = completed.iterator();
			i2 = 0;
			while (iterator.hasNext()) {
				final Medal medal = (Medal) iterator.next();
				if (medal.getType() == MedalType.GOLD && list.contains(medal.getId()) && ++i2 < 0) {
					Tb.n_2.v0();
					throw null;
				}
			}
		}
		return Tb.n_2.m0(new UserAchievementModel[]{userAchievementModel, userAchievementModel1, new UserAchievementModel(gold, i2)});
	}
}
