/*
 * Builds a player screen from an AudioDetailViewModel2. It turns the view model's flows into state
 * holders and creates or reuses callbacks bound to the view model, the navigation controller and
 * the context. It then passes all of them to PlaylistComposables.PlaylistScreenContent. Each
 * callback follows one pattern: composer.K yields a stored value, and a new object is built and
 * handed to composer.h0 only when that value is the j1.m_2.a sentinel or a dependency check
 * reports true. A second helper runs a Callable with StrictMode disk reads and writes allowed,
 * then restores the earlier policy.
 */
package app.util2;

import android.content.Context;
import android.os.StrictMode;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.ads.up_2;

import java.util.List;
import java.util.concurrent.Callable;

import callback.ViewModelUnitFunctionRef;
import app.config.Settings;
import app.dispatch.LambdaBlock;
import app.dispatch.SwitchLambda;
import dispatch.ViewModelLambda;
import effect.SuspendLambda;
import handler.ArgLambda;
import app.util2.wb_2;
import app.ui3.UserSessionKey;
import app.player.AudioEntityAction;
import app.player.ContextActionCallback;
import app.player.NavigationCallback;
import app.player.RefreshAction;
import ui.playlist.PlaylistComposables;
import app.util.DefaultProvider;
import reference.ViewModelFunctionRef;
import app.viewmodel.AudioDetailViewModel2;
import app.viewmodel.LoadState;
import app.ui.wrappers.PlayerAction;
import app.ui.wrappers.UiLambda;

public abstract class PlayerScreenUtil {
    /**
     * The changed flags from the caller are merged into dirty. The resulting bit pattern decides
     * whether the body runs or composer.Q is called instead.
     */
    public static final void PlayerScreen(AudioDetailViewModel2 viewModel, w1.r_2 modifier, j1.r_2 composer, int changed) {
        composer.Y(1940785680);
        // viewModel adds 4 to dirty when composer.h reports it and 2 otherwise. modifier likewise
        // adds 32 or 16 through composer.f.
        int viewModelFlag = composer.h(viewModel) ? 4 : 2;
        int dirty = changed | viewModelFlag | (composer.f(modifier) ? 32 : 16);
        int forceFlag = dirty & 1;
        // Mask 19 keeps bits 0, 1 and 4. With changed 0 and both checks false, dirty is 2|16 = 18,
        // so the second argument is false. If viewModel is reported, dirty is 4|16 = 20, and 20 &
        // 19 = 16, so the argument is true.
        if (composer.N(forceFlag, (dirty & 19) != 18)) {
            // Both values come from composer.j under their keys, and each cast throws
            // ClassCastException if the stored value has another type.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            p8.f0_2 navController = (p8.f0_2) composer.j(UserSessionKey.LOCAL);
            List emptyList = qj.v_2.b;
            // The audio list starts from qj.v_2.b and the load state from LoadState.IDLE, and both
            // calls pass flag 48.
            j1.q2_2 audiosState = wb_2.b(
                viewModel.audios, emptyList, composer, 48
            );
            j1.q2_2 loadStateState = wb_2.b(
                viewModel.loadState, LoadState.IDLE, composer, 48
            );
            j1.q2_2 errorState = wb_2.a(
                viewModel.error, composer
            );
            // events is not turned into a state holder; it is handed unchanged to
            // PlaylistScreenContent.
            sk.j0_2 events = viewModel.events;
            j1.q2_2 searchTextState = j1.b_2.m(
                viewModel.searchText, composer
            );
            j1.q2_2 shuffleModeState = j1.b_2.m(
                viewModel.shuffleMode, composer
            );
            j1.q2_2 totalSizeState = j1.b_2.m(
                viewModel.totalSize, composer
            );
            h1.p_2 pullToRefreshState = h1.i_2.d(
                composer
            );
            // The refreshing holder is created once with FALSE and never rebuilt. The refresh
            // SwitchLambda below captures the same holder, and the finished-state check resets it.
            Object refreshingValue = composer.K();
            j1.u0_2 empty = j1.m_2.a;
            if (refreshingValue == empty) {
                refreshingValue = j1.b_2.u(
                    Boolean.FALSE
                );
                composer.h0(refreshingValue);
            }
            j1.z0_2 refreshing = (j1.z0_2) refreshingValue;
            boolean refreshKeyChanged = composer.h(viewModel);
            Object refreshValue = composer.K();
            // refresh is rebuilt whenever composer.h(viewModel) reports true, so it always holds
            // the current view model together with the same refreshing holder.
            if (refreshKeyChanged || refreshValue == empty) {
                refreshValue = new SwitchLambda(19, viewModel, refreshing);
                composer.h0(refreshValue);
            }
            dk.a_2 refresh = (dk.a_2) refreshValue;
            // menuVisible is created once with FALSE. It is read into isMenuVisible, and both
            // PlayerAction objects below share it.
            Object menuValue = composer.K();
            if (menuValue == empty) {
                menuValue = j1.b_2.u(
                    Boolean.FALSE
                );
                composer.h0(menuValue);
            }
            j1.z0_2 menuVisible = (j1.z0_2) menuValue;
            // The effect depends on the identity of refresh through composer.f, so a rebuilt
            // refresh also yields a new SuspendLambda. That lambda is passed to j1.b_2.f with
            // pj.b0_2.a.
            boolean refreshChanged = composer.f(
                refresh
            );
            Object effectValue = composer.K();
            if (refreshChanged || effectValue == empty) {
                effectValue = new SuspendLambda(
                    refresh, null, 1
                );
                composer.h0(effectValue);
            }
            j1.b_2.f(
                (dk.e_2) effectValue, composer, pj.b0_2.a
            );
            // When RefreshStateUtil.isFinished accepts the current load state, refreshing is set
            // back to FALSE on each pass through this branch. Nothing here sets it to TRUE.
            if (RefreshStateUtil.isFinished(
                (LoadState) loadStateState.getValue()
            )) {
                refreshing.setValue(
                    Boolean.FALSE
                );
            }
            // userId is an Integer from Settings and goes to PlaylistScreenContent as is.
            Integer userId = Settings.INSTANCE.getUserId2();
            List audios = (List) audiosState.getValue();
            u1.p_2 listState = viewModel.listState;
            boolean isRefreshing = (
                (Boolean) refreshing.getValue()
            ).booleanValue();
            Throwable error = (
                Throwable
            ) errorState.getValue();
            // Any nonzero shuffle mode counts as enabled, so 2 gives true. hasSize is true only
            // when totalSize is above 0, so both 0 and negative sizes give false.
            boolean shuffleEnabled = (
                (Number) shuffleModeState.getValue()
            ).intValue() != 0;
            boolean hasSize = (
                (Number) totalSizeState.getValue()
            ).longValue() > 0;
            boolean isMenuVisible = (
                (Boolean) menuVisible.getValue()
            ).booleanValue();
            String searchText = (
                String) searchTextState.getValue();
            // Each reference block below is rebuilt only when composer.h(viewModel) reports true
            // or K returns the sentinel. The strings give the target method's name and JVM
            // signature, and the trailing number differs per reference. The K/h0 pairs run in the
            // same order on every pass through this branch.
            boolean searchChanged = composer.h(viewModel);
            Object searchRefValue = composer.K();
            if (searchChanged || searchRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "changeSearchText", "changeSearchText(Ljava/lang/String;)V", 0, 4
                );
                composer.h0(function);
                searchRefValue = function;
            }
            kk.e_2 changeSearchText = (kk.e_2) searchRefValue;
            boolean shuffleChanged = composer.h(viewModel);
            Object shuffleRefValue = composer.K();
            if (shuffleChanged || shuffleRefValue == empty) {
                kk.e_2 function = new ViewModelUnitFunctionRef(0, viewModel, AudioDetailViewModel2.class, "changeShuffle", "changeShuffle()V", 0, 9
                );
                composer.h0(function);
                shuffleRefValue = function;
            }
            kk.e_2 changeShuffle = (kk.e_2) shuffleRefValue;
            boolean sortChanged = composer.h(viewModel);
            Object sortRefValue = composer.K();
            if (sortChanged || sortRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "changeSortOrder", "changeSortOrder(I)V", 0, 5
                );
                composer.h0(function);
                sortRefValue = function;
            }
            kk.e_2 changeSortOrder = (kk.e_2) sortRefValue;
            boolean artistsChanged = composer.h(viewModel);
            Object artistsRefValue = composer.K();
            if (artistsChanged || artistsRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "showArtistsCard", "showArtistsCard(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 6
                );
                composer.h0(function);
                artistsRefValue = function;
            }
            kk.e_2 showArtistsCard = (kk.e_2) artistsRefValue;
            boolean addChanged = composer.h(viewModel);
            Object addRefValue = composer.K();
            if (addChanged || addRefValue == empty) {
                // add is built as an AudioEntityAction and typed as dk.c_2. The neighbouring
                // blocks build ViewModelFunctionRef objects that are cast only at the call site.
                AudioEntityAction function = new AudioEntityAction(1, viewModel, AudioDetailViewModel2.class, "add", "add(Lru/torsalia/garraro/data/db/entity/AudioEntity;Z)V", 0, 3
                );
                composer.h0(function);
                addRefValue = function;
            }
            dk.c_2 add = (dk.c_2) addRefValue;
            boolean downloadChanged = composer.h(viewModel);
            Object downloadRefValue = composer.K();
            if (downloadChanged || downloadRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "download", "download(Ljava/util/List;)V", 0, 7
                );
                composer.h0(function);
                downloadRefValue = function;
            }
            kk.e_2 download = (kk.e_2) downloadRefValue;
            boolean saveChanged = composer.h(viewModel);
            Object saveRefValue = composer.K();
            if (saveChanged || saveRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "saveToCache", "saveToCache(Ljava/util/List;)V", 0, 8
                );
                composer.h0(function);
                saveRefValue = function;
            }
            kk.e_2 saveToCache = (kk.e_2) saveRefValue;
            boolean deleteCacheChanged = composer.h(viewModel);
            Object deleteCacheRefValue = composer.K();
            if (deleteCacheChanged || deleteCacheRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "deleteFromCache", "deleteFromCache(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 9
                );
                composer.h0(function);
                deleteCacheRefValue = function;
            }
            kk.e_2 deleteFromCache = (kk.e_2) deleteCacheRefValue;
            boolean copyTitleChanged = composer.h(viewModel);
            Object copyTitleRefValue = composer.K();
            if (copyTitleChanged || copyTitleRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "copyTitle", "copyTitle(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 0
                );
                composer.h0(function);
                copyTitleRefValue = function;
            }
            kk.e_2 copyTitle = (kk.e_2) copyTitleRefValue;
            boolean copyLinkChanged = composer.h(viewModel);
            Object copyLinkRefValue = composer.K();
            if (copyLinkChanged || copyLinkRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "copyLink", "copyLink(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 1
                );
                composer.h0(function);
                copyLinkRefValue = function;
            }
            kk.e_2 copyLink = (kk.e_2) copyLinkRefValue;
            boolean bitrateChanged = composer.h(viewModel);
            Object bitrateRefValue = composer.K();
            if (bitrateChanged || bitrateRefValue == empty) {
                kk.e_2 function = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "showBitrate", "showBitrate(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 2
                );
                composer.h0(function);
                bitrateRefValue = function;
            }
            kk.e_2 showBitrate = (kk.e_2) bitrateRefValue;
            boolean deleteChanged = composer.h(viewModel);
            Object deleteRefValue = composer.K();
            if (deleteChanged || deleteRefValue == empty) {
                // The delete block stores the new reference straight into deleteRefValue rather
                // than through a local.
                deleteRefValue = new ViewModelFunctionRef(1, viewModel, AudioDetailViewModel2.class, "delete", "delete(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 3
                );
                composer.h0(deleteRefValue);
            }
            kk.e_2 delete = (kk.e_2) deleteRefValue;
            // navigateUp depends only on navController, so a different controller from the j
            // lookup produces a new RefreshAction targeting its navigateUp()Z.
            boolean navigationChanged = composer.h(navController);
            Object navigateUpValue = composer.K();
            if (navigationChanged || navigateUpValue == empty) {
                navigateUpValue = new RefreshAction(0, navController, p8.f0_2.class, "navigateUp", "navigateUp()Z", 8, 2
                );
                composer.h0(navigateUpValue);
            }
            dk.a_2 navigateUp = (dk.a_2) navigateUpValue;
            // Both PlayerAction objects, built with 20 and 21, depend only on menuVisible. Because
            // that holder is itself created once, these objects are also created once.
            Object firstMenuValue = composer.K();
            if (firstMenuValue == empty) {
                firstMenuValue = new PlayerAction(menuVisible, 20);
                composer.h0(firstMenuValue);
            }
            dk.a_2 firstMenuAction = (dk.a_2) firstMenuValue;
            Object secondMenuValue = composer.K();
            if (secondMenuValue == empty) {
                secondMenuValue = new PlayerAction(menuVisible, 21);
                composer.h0(secondMenuValue);
            }
            dk.a_2 secondMenuAction = (dk.a_2) secondMenuValue;
            // Two separate DefaultProvider(25) instances are stored and passed as distinct
            // arguments.
            Object firstDefaultValue = composer.K();
            if (firstDefaultValue == empty) {
                firstDefaultValue = new DefaultProvider(25);
                composer.h0(firstDefaultValue);
            }
            dk.a_2 firstDefault = (dk.a_2) firstDefaultValue;
            Object secondDefaultValue = composer.K();
            if (secondDefaultValue == empty) {
                secondDefaultValue = new DefaultProvider(25);
                composer.h0(secondDefaultValue);
            }
            dk.a_2 secondDefault = (dk.a_2) secondDefaultValue;
            // The non-short-circuit | makes both composer.h(viewModel) and composer.f(audiosState)
            // run on every pass, so each check is made even when the first is already true.
            boolean audiosActionChanged = composer.h(viewModel) | composer.f(audiosState);
            Object audiosActionValue = composer.K();
            if (audiosActionChanged || audiosActionValue == empty) {
                audiosActionValue = new LambdaBlock(27, viewModel, audiosState);
                composer.h0(audiosActionValue);
            }
            dk.c_2 audiosAction = (dk.c_2) audiosActionValue;
            boolean viewModelActionChanged = composer.h(viewModel);
            Object viewModelActionValue = composer.K();
            if (viewModelActionChanged || viewModelActionValue == empty) {
                viewModelActionValue = new ViewModelLambda(22, viewModel);
                composer.h0(viewModelActionValue);
            }
            dk.c_2 viewModelAction = (dk.c_2) viewModelActionValue;
            // Each context callback is rebuilt when the viewModel check or the context check
            // reports true. The two callbacks differ only by 6 and 5.
            boolean firstContextChanged = composer.h(viewModel) | composer.h(context);
            Object firstContextValue = composer.K();
            if (firstContextChanged || firstContextValue == empty) {
                firstContextValue = new ContextActionCallback(viewModel, context, 6);
                composer.h0(firstContextValue);
            }
            dk.c_2 firstContextAction = (dk.c_2) firstContextValue;
            // ArgLambda(2) has no dependencies, so only the sentinel case builds it.
            Object argValue = composer.K();
            if (argValue == empty) {
                argValue = new ArgLambda(2);
                composer.h0(argValue);
            }
            dk.c_2 argAction = (dk.c_2) argValue;
            boolean secondContextChanged = composer.h(viewModel) | composer.h(context);
            Object secondContextValue = composer.K();
            if (secondContextChanged || secondContextValue == empty) {
                secondContextValue = new ContextActionCallback(viewModel, context, 5);
                composer.h0(secondContextValue);
            }
            dk.c_2 secondContextAction = (dk.c_2) secondContextValue;
            // Both navigation callbacks, built with 4 and 5, depend only on navController.
            boolean firstNavigationChanged = composer.h(navController);
            Object firstNavigationValue = composer.K();
            if (firstNavigationChanged || firstNavigationValue == empty) {
                firstNavigationValue = new NavigationCallback(navController, 4);
                composer.h0(firstNavigationValue);
            }
            dk.c_2 firstNavigation = (dk.c_2) firstNavigationValue;
            boolean secondNavigationChanged = composer.h(navController);
            Object secondNavigationValue = composer.K();
            if (secondNavigationChanged || secondNavigationValue == empty) {
                secondNavigationValue = new NavigationCallback(navController, 5);
                composer.h0(secondNavigationValue);
            }
            // The second navigation callback is passed as secondNavigationValue, the object just
            // stored or reused, cast to dk.c_2. In the last computed flag word, dirty << 6 & 7168
            // moves dirty bits 4 to 6 into bits 10 to 12: modifier flag 32 becomes 2048 and flag
            // 16 becomes 1024.
            PlaylistComposables.PlaylistScreenContent(userId, null, false, null, null, true, true, audios, listState, pullToRefreshState, isRefreshing, refresh, false, error, isMenuVisible, searchText, shuffleEnabled, hasSize, (dk.c_2) changeSearchText, firstMenuAction, secondMenuAction, firstDefault, secondDefault, (dk.a_2) changeShuffle,
                (dk.c_2) changeSortOrder, audiosAction, (dk.c_2) showArtistsCard, add, viewModelAction, (dk.c_2) download, firstContextAction, argAction, (dk.c_2) saveToCache, (dk.c_2) deleteFromCache, secondContextAction, (dk.c_2) copyTitle, (dk.c_2) copyLink, firstNavigation, (dk.c_2) secondNavigationValue, (dk.c_2) showBitrate, (dk.c_2) delete, navigateUp, events, modifier, composer, 1797168, 805306752, 438, dirty << 6 & 7168, 4, 0);
        } else {
            // This runs only when composer.N returned false.
            composer.Q();
        }
        // This runs after either branch. When composer.r returns non-null, a UiLambda holding
        // viewModel, modifier, the caller's original changed (not dirty) and 13 is stored in its d
        // field.
        j1.r1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UiLambda(viewModel, modifier, changed, 13);
        }
    }

    /**
     * Saves the current thread policy and installs a copy that also permits disk reads and writes.
     * It returns callableError.call(), and the finally block restores the saved policy even if
     * call throws. Any Throwable, including one raised by the policy calls, is logged through
     * qc.g_2.g, reported with up_2.a(context).b under the given tag, and turned into null. So a
     * null result may come either from the callable or from a failure.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callableError) {
        try {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callableError.call();
            } finally {
                // The restore runs before the outer catch, so the earlier policy is back in place
                // before the failure is logged and reported.
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable throwable) {
            qc.g_2.g("Unexpected exception.", throwable);
            up_2.a(context).b("StrictModeUtil.runWithLaxStrictMode", throwable);
            return null;
        }
    }

}
