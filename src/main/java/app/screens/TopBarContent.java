/*
 * Composable content for a top bar. It builds a title lambda from this package's ComposableLambda
 * over the NavigationActions. It builds a header lambda from GeneralHeaderContent with the back
 * handler, badge flag, chain preview and DashboardContainerInfo. Both lambdas go to
 * SideSheetHelper.SettingsCard together with a drawable icon and a ScopeLaunchAction built from
 * the coroutine scope and ScaffoldState. When the changed flags show nothing changed and the
 * composer is skipping, the whole bar is skipped.
 */
package app.screens;

import androidx.compose.material.ScaffoldState;
import app.fetch.NavActionHandler;
import app.game.screen.NavigationActions;
import app.home2.ChainPreview;
import app.sidesheet.SideSheetHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import com.melritia.shiva.R;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;

public final class TopBarContent implements Function2 {
    public final NavigationActions repository;
    public final NavActionHandler $onBack;
    public final boolean $showBadge;
    public final ChainPreview $state;
    public final DashboardContainerInfo $badgeColor;
    public final CoroutineScope $statePageConfig;
    public final ScaffoldState $viewConfig;

    public TopBarContent(NavigationActions navigationActions, NavActionHandler navActionHandler, boolean z, ChainPreview chainPreview, DashboardContainerInfo dashboardContainerInfo, CoroutineScope coroutineScope, ScaffoldState viewConfig) {
        this.repository = navigationActions;
        this.$onBack = navActionHandler;
        this.$showBadge = z;
        this.$state = chainPreview;
        this.$badgeColor = dashboardContainerInfo;
        this.$statePageConfig = coroutineScope;
        this.$viewConfig = viewConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // ComposableLambda on this line is the class in this package, not the Compose runtime
            // type used on the next lines; it receives the repository and the integer 20.
            ComposableLambda composeContent = new ComposableLambda(this.repository, 20);
            androidx.compose.runtime.internal.ComposableLambda titleContent = k0.h.d(-684149487, composeContent, composer);
            androidx.compose.runtime.internal.ComposableLambda composableLambda = k0.h.d(-323298168, new GeneralHeaderContent(this.$onBack, this.$showBadge, this.$state, this.$badgeColor), composer);
            // The icon id is boxed as an Integer because SettingsCard receives it as an object
            // argument.
            Integer iconRes = R.drawable.icon_res_19e;
            // Only the title, the header, the icon and the ScopeLaunchAction are built here; every
            // other argument is a null, false or 0 literal, followed by the integer masks.
            SideSheetHelper.SettingsCard(null, titleContent, composableLambda, null, false, false, 0.0f, 0.0f, 0.0f, iconRes, null, new ScopeLaunchAction(this.$statePageConfig, this.$viewConfig, 2), composer, 432, 0, 7161);
        }
        return Unit.INSTANCE;
    }
}
