/*
 * Combines a season, a list and the course into whatever GamePlayViewModel.buildResult returns,
 * passing it only the course levels that belong to that season. invoke creates a new collector
 * bound to the same view model, copies its three arguments into fields and runs invokeSuspend at
 * once without suspending. A null season yields null instead of a result.
 */
package app.levels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;
import app.content.NorsarioContent;
import season.Season;
import app.ui.compose4.ContentUiKt;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.List;

public final class SeasonLevelsCollector extends SuspendLambda implements Function4 {
    public Season L$0;

    public List L$1;

    public NorsarioContent L$2;

    /**
     * Passed on to every new instance that invoke creates, so all of them call back into the same
     * view model.
     */
    private final GamePlayViewModel viewModel;

    public SeasonLevelsCollector(GamePlayViewModel gamePlayViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = gamePlayViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Season season = (Season) obj;
        List list = (List) obj2;
        NorsarioContent course = (NorsarioContent) obj3;
        Continuation continuation = (Continuation) obj4;
        SeasonLevelsCollector seasonLevelsCollector = new SeasonLevelsCollector(this.viewModel, continuation);
        seasonLevelsCollector.L$0 = season;
        seasonLevelsCollector.L$1 = list;
        seasonLevelsCollector.L$2 = course;
        return seasonLevelsCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure before any field is read.
        ContentUiKt.throwIfFailure(obj);
        Season season = this.L$0;
        List list = this.L$1;
        Iterable levels = this.L$2.getLevels();
        ArrayList arrayList = new ArrayList();
        // The filter runs before the null check. With a null season it keeps the levels whose
        // season is null, and that list is then discarded.
        for (Object obj2 : levels) {
            if (((NorsarioContent.Level) obj2).getSeason() == season) {
                arrayList.add(obj2);
            }
        }
        if (season != null) {
            // season is passed twice, as the second and the fourth argument, and the list goes
            // through unchanged.
            return this.viewModel.buildResult(arrayList, season, list, season);
        }
        return null;
    }
}
