/*
 * Builds an audio list screen with Jetpack Compose: AudioListScreen turns NavViewModel data into
 * State values, remembers callbacks bound to the view model, the NavHostController and the
 * Context, and passes everything to PlaylistComposables.PlaylistScreenContent. Two standalone
 * helpers sit beside it: writeParcelable writes a presence flag before a Parcelable, and
 * formatTemplate fills %s placeholders with argument strings. In AudioListScreen,
 * startRestartGroup comes first and endRestartGroup last on both paths, and the rememberedValue
 * reads must keep their order between runs, because the composer hands back each stored slot by
 * its position.
 */
package app.util2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavHostController;

import app.bindings.NoArgFunctionRef;
import app.callbacks.FunctionRef;
import app.config.Settings;
import app.function.LambdaDispatcher;
import app.function.ResetFlagLambda;
import app.ui.clicks.ClickHandler;
import app.ui.compose.SwitchLambda;
import app.ui.lambdas.ActionLambda;
import app.ui.playlist.ActionCoroutine;
import app.ui.scope.ApplyLambda;
import app.player.AudioEntityAction;
import app.player.ContextActionCallback;
import app.player.NavigationCallback;
import app.player.RefreshAction;
import app.util.DefaultProvider;
import app.ui.nav.NavLocalsKt;
import app.ui.state.UiStateKt;
import app.viewmodel.LoadState;
import app.viewmodel.NavViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ui.playlist.PlaylistComposables;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ScreenHelper {

    /**
     * changed carries the caller's change bits; its lowest bit goes to shouldExecute, and changed
     * itself, not flags, is handed to the restart lambda at the end.
     */
    public static final void AudioListScreen(NavViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        // Opens the restart group closed by endRestartGroup at the end of the method; both
        // branches reach that call, which keeps the groups balanced.
        composer.startRestartGroup(-1439051838);
        // Adds 4 when viewModel is a different instance from the one recorded last time, else 2,
        // and always 0x30. Example: changed 0 with the same viewModel gives 50, and 50 & 19 is 18,
        // so shouldExecute gets false first; a new viewModel gives 52, 52 & 19 is 16, and it gets
        // true.
        int flags = changed | (composer.changedInstance(viewModel) ? 4 : 2) | 0x30;

        Modifier result;
        // When this call returns false, the body is skipped, skipToGroupEnd() is called and the
        // given modifier becomes result.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Context and NavHostController come from composition locals set higher in the tree;
            // several callbacks below are rebuilt when either one is a new instance.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            NavHostController navController = (NavHostController) composer.consume(NavLocalsKt.getLocalNavController());

            // The view model's streams become State objects here and are unwrapped with getValue
            // further down, just before the call to PlaylistScreenContent; getEvents is passed on
            // unwrapped as actions.
            State errorState = UiStateKt.observeAsState(viewModel.error, composer, 0);
            MutableSharedFlow actions = viewModel.getEvents();
            State searchQueryState = j1.b_2.m(viewModel.getQuery(), composer);
            State results = j1.b_2.m(viewModel.getResults(), composer);
            State loadState = UiStateKt.observeAsState(viewModel.loading, LoadState.IDLE, composer, 48);
            State titleState = j1.b_2.m(viewModel.getTitle(), composer);
            State shuffleState = j1.b_2.m(viewModel.getSortOrder(), composer);
            State cacheSizeState = j1.b_2.m(viewModel.getAudioCount(), composer);

            // Blocks with no key check, like this one, build their object only when the read value
            // equals j1.m_2.a, store it with updateRememberedValue and reuse it afterwards.
            Object emptyA = composer.rememberedValue();
            if (emptyA == j1.m_2.a) {
                emptyA = j1.b_2.u(Boolean.FALSE);
                composer.updateRememberedValue(emptyA);
            }
            // Starts false; the ClickHandlers remembered with codes 4 and 5 below capture this
            // same object, and its value is passed on as shuffleEnabled.
            MutableState shuffleState2 = (MutableState) emptyA;

            PullToRefreshState localStyle = PullToRefreshKt.rememberPullToRefreshState(composer, 0);

            Object emptyB = composer.rememberedValue();
            if (emptyB == j1.m_2.a) {
                emptyB = j1.b_2.u(Boolean.FALSE);
                composer.updateRememberedValue(emptyB);
            }
            // Starts false; ResetFlagLambda captures it, the load-state check below clears it, and
            // its value is passed on as refreshing.
            MutableState refreshingState = (MutableState) emptyB;

            // Rebuilt when composer.changedInstance(viewModel) is true; the new lambda then trips the key check
            // in the next block, so the ActionCoroutine is rebuilt with it.
            boolean changedVm1 = composer.changedInstance(viewModel);
            Object emptyC = composer.rememberedValue();
            if (changedVm1 || emptyC == j1.m_2.a) {
                emptyC = new ResetFlagLambda(1, viewModel, refreshingState);
                composer.updateRememberedValue(emptyC);
            }
            // This same lambda object goes both to ActionCoroutine below and to
            // PlaylistScreenContent as its refresh callback.
            Function0 resetFlagLambda = (Function0) emptyC;

            boolean changedEffect = composer.changed(resetFlagLambda);
            Object emptyD = composer.rememberedValue();
            if (changedEffect || emptyD == j1.m_2.a) {
                emptyD = new ActionCoroutine(resetFlagLambda, null, 2);
                composer.updateRememberedValue(emptyD);
            }
            // Unit.INSTANCE is a constant, so only the Function2 object differs between runs, and
            // it changes only when resetFlagLambda does.
            j1.b_2.f((Function2) emptyD, composer, Unit.INSTANCE);

            // Checked on every run of the body: when isFinished accepts the current load state,
            // refreshingState is set back to false, so the refreshing value read below is false
            // too.
            if (LoadStateChecks.isFinished((LoadState) loadState.getValue())) {
                refreshingState.setValue(Boolean.FALSE);
            }

            Integer userId = Settings.INSTANCE.getUserId2();
            String titleVal = (String) titleState.getValue();
            List resultList = (List) results.getValue();
            List resultFlow = viewModel.getSelection();
            // These casts unbox, so a null held in either Boolean state would throw
            // NullPointerException here; both states are created with Boolean.FALSE.
            boolean refreshing = (Boolean) refreshingState.getValue();
            Throwable errorFlag = (Throwable) errorState.getValue();
            boolean shuffleEnabled = (Boolean) shuffleState2.getValue();
            String searchQuery = (String) searchQueryState.getValue();
            // Any sort order other than 0 gives true: 0 yields false, 2 yields true; reading
            // through Number accepts any boxed numeric type.
            boolean skipCacheFlag = ((Number) shuffleState.getValue()).intValue() != 0;
            // True only when the count is positive: 0 gives false, 3 gives true; comparing as long
            // takes any boxed numeric type without narrowing.
            boolean cacheFlag = ((Number) cacheSizeState.getValue()).longValue() > 0L;

            // Each block from here up to navigateUp wraps one NavViewModel method as a reference
            // naming the method and its JVM signature; every one is keyed on viewModel identity,
            // so a new view model gets fresh references bound to it.
            boolean changedVm2 = composer.changedInstance(viewModel);
            Object emptyE = composer.rememberedValue();
            if (changedVm2 || emptyE == j1.m_2.a) {
                emptyE = new FunctionRef(1, viewModel, NavViewModel.class, "changeSearchText", "changeSearchText(Ljava/lang/String;)V", 0, 21);
                composer.updateRememberedValue(emptyE);
            }
            KFunction searchCallback = (KFunction) emptyE;

            boolean changedVm3 = composer.changedInstance(viewModel);
            Object emptyF = composer.rememberedValue();
            if (changedVm3 || emptyF == j1.m_2.a) {
                emptyF = new NoArgFunctionRef(0, viewModel, NavViewModel.class, "changeShuffle", "changeShuffle()V", 0, 11);
                composer.updateRememberedValue(emptyF);
            }
            KFunction shuffleCallback = (KFunction) emptyF;

            boolean changedVm4 = composer.changedInstance(viewModel);
            Object emptyG = composer.rememberedValue();
            if (changedVm4 || emptyG == j1.m_2.a) {
                emptyG = new FunctionRef(1, viewModel, NavViewModel.class, "changeSortOrder", "changeSortOrder(I)V", 0, 22);
                composer.updateRememberedValue(emptyG);
            }
            KFunction sortOrderCallback = (KFunction) emptyG;

            boolean changedVm5 = composer.changedInstance(viewModel);
            Object emptyH = composer.rememberedValue();
            if (changedVm5 || emptyH == j1.m_2.a) {
                emptyH = new FunctionRef(1, viewModel, NavViewModel.class, "showArtistsCard", "showArtistsCard(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 23);
                composer.updateRememberedValue(emptyH);
            }
            KFunction showArtistsCallback = (KFunction) emptyH;

            boolean changedVm6 = composer.changedInstance(viewModel);
            Object emptyI = composer.rememberedValue();
            if (changedVm6 || emptyI == j1.m_2.a) {
                // add is wrapped by AudioEntityAction rather than FunctionRef and is held as
                // Function1 directly, unlike the KFunction references around it.
                emptyI = new AudioEntityAction(1, viewModel, NavViewModel.class, "add", "add(Lru/torsalia/garraro/data/db/entity/AudioEntity;Z)V", 0, 4);
                composer.updateRememberedValue(emptyI);
            }
            Function1 addCallback = (Function1) emptyI;

            boolean changedVm7 = composer.changedInstance(viewModel);
            Object emptyJ = composer.rememberedValue();
            if (changedVm7 || emptyJ == j1.m_2.a) {
                emptyJ = new FunctionRef(1, viewModel, NavViewModel.class, "download", "download(Ljava/util/List;)V", 0, 24);
                composer.updateRememberedValue(emptyJ);
            }
            KFunction downloadCallback = (KFunction) emptyJ;

            boolean changedVm8 = composer.changedInstance(viewModel);
            Object emptyK = composer.rememberedValue();
            if (changedVm8 || emptyK == j1.m_2.a) {
                emptyK = new FunctionRef(1, viewModel, NavViewModel.class, "saveToCache", "saveToCache(Ljava/util/List;)V", 0, 25);
                composer.updateRememberedValue(emptyK);
            }
            KFunction saveCacheCallback = (KFunction) emptyK;

            boolean changedVm9 = composer.changedInstance(viewModel);
            Object emptyL = composer.rememberedValue();
            if (changedVm9 || emptyL == j1.m_2.a) {
                emptyL = new FunctionRef(1, viewModel, NavViewModel.class, "deleteFromCache", "deleteFromCache(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 26);
                composer.updateRememberedValue(emptyL);
            }
            KFunction deleteCacheCallback = (KFunction) emptyL;

            boolean changedVm10 = composer.changedInstance(viewModel);
            Object emptyM = composer.rememberedValue();
            if (changedVm10 || emptyM == j1.m_2.a) {
                emptyM = new FunctionRef(1, viewModel, NavViewModel.class, "copyTitle", "copyTitle(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 17);
                composer.updateRememberedValue(emptyM);
            }
            KFunction copyTitleCallback = (KFunction) emptyM;

            boolean changedVm11 = composer.changedInstance(viewModel);
            Object emptyN = composer.rememberedValue();
            if (changedVm11 || emptyN == j1.m_2.a) {
                emptyN = new FunctionRef(1, viewModel, NavViewModel.class, "copyLink", "copyLink(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 18);
                composer.updateRememberedValue(emptyN);
            }
            KFunction copyLinkCallback = (KFunction) emptyN;

            boolean changedVm12 = composer.changedInstance(viewModel);
            Object emptyO = composer.rememberedValue();
            if (changedVm12 || emptyO == j1.m_2.a) {
                emptyO = new FunctionRef(1, viewModel, NavViewModel.class, "showBitrate", "showBitrate(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 19);
                composer.updateRememberedValue(emptyO);
            }
            KFunction showBitrateCallback = (KFunction) emptyO;

            boolean changedVm13 = composer.changedInstance(viewModel);
            Object emptyP = composer.rememberedValue();
            if (changedVm13 || emptyP == j1.m_2.a) {
                emptyP = new FunctionRef(1, viewModel, NavViewModel.class, "delete", "delete(Lru/torsalia/garraro/data/db/entity/AudioEntity;)V", 0, 20);
                composer.updateRememberedValue(emptyP);
            }
            KFunction deleteCallback = (KFunction) emptyP;

            // Keyed on navController, not viewModel, so a new NavHostController from the
            // composition local rebuilds this reference to its navigateUp.
            boolean changedNav14 = composer.changedInstance(navController);
            Object emptyQ = composer.rememberedValue();
            if (changedNav14 || emptyQ == j1.m_2.a) {
                emptyQ = new RefreshAction(0, navController, NavHostController.class, "navigateUp", "navigateUp()Z", 8, 4);
                composer.updateRememberedValue(emptyQ);
            }
            Function0 navigateUp = (Function0) emptyQ;

            // References are held as KFunction and cast here to the FunctionN type
            // PlaylistScreenContent takes; a reference class lacking that interface would throw
            // ClassCastException at the cast.
            Function1 searchLambda = (Function1) searchCallback;

            Object emptyR = composer.rememberedValue();
            if (emptyR == j1.m_2.a) {
                // No key check is needed because shuffleState2 is itself remembered once, so the
                // state object captured here stays the same across runs.
                emptyR = new ClickHandler(shuffleState2, 4);
                composer.updateRememberedValue(emptyR);
            }
            Function0 onDismissRequest = (Function0) emptyR;

            Object emptyS = composer.rememberedValue();
            if (emptyS == j1.m_2.a) {
                emptyS = new ClickHandler(shuffleState2, 5);
                composer.updateRememberedValue(emptyS);
            }
            Function0 onConfirm = (Function0) emptyS;

            Object emptyT = composer.rememberedValue();
            if (emptyT == j1.m_2.a) {
                // Two separate DefaultProvider(25) objects, each in its own slot; merging them
                // into one would shift every later rememberedValue read by one position.
                emptyT = new DefaultProvider(25);
                composer.updateRememberedValue(emptyT);
            }
            Function0 stubLambda1 = (Function0) emptyT;

            Object emptyU = composer.rememberedValue();
            if (emptyU == j1.m_2.a) {
                emptyU = new DefaultProvider(25);
                composer.updateRememberedValue(emptyU);
            }
            Function0 stubLambda2 = (Function0) emptyU;

            Function0 shuffleLambda = (Function0) shuffleCallback;
            Function1 sortOrderLambda = (Function1) sortOrderCallback;

            // Uses | so both changed checks always run and record their values; with || a true
            // first check would skip the second and shift the composer's slots. The key is the
            // results State object, which SwitchLambda captures, not the list inside it.
            boolean changedR = composer.changedInstance(viewModel) | composer.changed(results);
            Object emptyV = composer.rememberedValue();
            if (changedR || emptyV == j1.m_2.a) {
                emptyV = new SwitchLambda(29, viewModel, results);
                composer.updateRememberedValue(emptyV);
            }
            Function1 resultsLambda = (Function1) emptyV;

            Function1 artistsLambda = (Function1) showArtistsCallback;

            boolean changedS = composer.changedInstance(viewModel);
            Object emptyW = composer.rememberedValue();
            if (changedS || emptyW == j1.m_2.a) {
                emptyW = new ActionLambda(29, viewModel);
                composer.updateRememberedValue(emptyW);
            }
            Function1 actionLambda = (Function1) emptyW;

            Function1 downloadLambda = (Function1) downloadCallback;

            // Keyed on both viewModel and context because ContextActionCallback holds both; code 8
            // here and code 7 below give two separate callbacks.
            boolean changedT = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object emptyX = composer.rememberedValue();
            if (changedT || emptyX == j1.m_2.a) {
                emptyX = new ContextActionCallback(viewModel, context, 8);
                composer.updateRememberedValue(emptyX);
            }
            Function1 contextLambda = (Function1) emptyX;

            Object emptyY = composer.rememberedValue();
            if (emptyY == j1.m_2.a) {
                // Remembered without a key because it captures nothing from this composable.
                emptyY = new LambdaDispatcher(27);
                composer.updateRememberedValue(emptyY);
            }
            Function1 dispatchLambda = (Function1) emptyY;

            Function1 saveCacheLambda = (Function1) saveCacheCallback;
            Function1 deleteCacheLambda = (Function1) deleteCacheCallback;

            boolean changedU = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object emptyZ = composer.rememberedValue();
            if (changedU || emptyZ == j1.m_2.a) {
                emptyZ = new ContextActionCallback(viewModel, context, 7);
                composer.updateRememberedValue(emptyZ);
            }
            Function1 copyLambda = (Function1) emptyZ;

            Function1 copyTitleLambda = (Function1) copyTitleCallback;
            Function1 copyLinkLambda = (Function1) copyLinkCallback;

            boolean changedN = composer.changedInstance(navController);
            Object emptyA1 = composer.rememberedValue();
            if (changedN || emptyA1 == j1.m_2.a) {
                // Both navigation callbacks capture navController, so each is rebuilt when the
                // composition local supplies a new one.
                emptyA1 = new NavigationCallback(navController, 7);
                composer.updateRememberedValue(emptyA1);
            }
            Function1 navigateLambda1 = (Function1) emptyA1;

            boolean changedN2 = composer.changedInstance(navController);
            Object emptyA2 = composer.rememberedValue();
            if (changedN2 || emptyA2 == j1.m_2.a) {
                emptyA2 = new NavigationCallback(navController, 8);
                composer.updateRememberedValue(emptyA2);
            }
            Function1 navigateLambda2 = (Function1) emptyA2;

            Function1 bitrateLambda = (Function1) showBitrateCallback;
            Function1 deleteLambdaRef = (Function1) deleteCallback;

            // This value, not the modifier parameter, is passed to PlaylistScreenContent and
            // returned as result for the restart lambda.
            Modifier modifier2 = w1.o_2.b;

            // Arguments are positional and many share the types Function0 or Function1, so
            // swapping two would still compile but wire callbacks to the wrong actions; the
            // trailing integers are passed as given along with the composer.
            PlaylistComposables.PlaylistScreenContent(
                    userId, titleVal, false, null, null, false, false,
                    resultList, resultFlow, localStyle, refreshing, resetFlagLambda,
                    false, errorFlag, shuffleEnabled, searchQuery, skipCacheFlag,
                    cacheFlag, searchLambda, onDismissRequest, onConfirm,
                    stubLambda1, stubLambda2, shuffleLambda, sortOrderLambda,
                    resultsLambda, artistsLambda, addCallback, actionLambda, downloadLambda,
                    contextLambda, dispatchLambda, saveCacheLambda, deleteCacheLambda,
                    copyLambda, copyTitleLambda, copyLinkLambda, navigateLambda1,
                    navigateLambda2, bitrateLambda, deleteLambdaRef, navigateUp,
                    actions, modifier2, composer, 1797120, 805306752, 438, 0, 3072, 4, 0);

            result = modifier2;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }

        // Runs after either branch; when endRestartGroup() returns non-null, its update scope gets
        // a lambda holding viewModel, result and the original changed.
        ScopeUpdateScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.updateScope(new ApplyLambda(viewModel, result, changed, 24));
        }
    }

    /**
     * Writes 1 then the object's own data for a non-null parcelable, or only 0 for null, so a
     * reader checks that int before reading the object; writeToParcel always gets flags 0.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Replaces each %s in template, left to right, with the next argument and appends leftover
     * arguments in brackets; unused %s stay literal. Example: "a %s b" with 1 and 2 gives "a 1 b
     * [2]", and "%s %s" with 1 gives "1 %s". A null template or args array throws
     * NullPointerException.
     */
    public static String formatTemplate(String template, Object... args) {
        // Overwrites args in place with strings, so an array the caller passed directly is changed
        // too.
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    int idHash = System.identityHashCode(arg);
                    String marker = className + "@" + Integer.toHexString(idHash);

                    Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for ".concat(marker),
                            e);
                    // The marker uses the class name and the hex identity hash, neither of which
                    // runs the argument's own code; for a class Foo with hash 255 the argument
                    // becomes <Foo@ff threw java.lang.IllegalStateException>.
                    arg = new StringBuilder("<").append(marker).append(" threw ")
                            .append(e.getClass().getName()).append(">").toString();
                }
            }
            args[argIndex] = arg;
        }

        // Initial capacity allows 16 characters per argument plus the template, and the builder
        // still grows if needed; two arguments and a 7-character template give 39.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int searchIndex = 0;

        int i = 0;
        for (; i < args.length; i++) {
            // Searching from searchIndex moves past placeholders already used, since after each
            // match searchIndex jumps two characters beyond its start.
            int index = template.indexOf("%s", searchIndex);
            if (index == -1) {
                break;
            }
            builder.append(template, searchIndex, index);
            builder.append(args[i]);
            searchIndex = index + 2;
        }

        // Copies the rest of the template after the last substituted placeholder, including any %s
        // left without an argument; with no arguments the whole template is copied.
        builder.append(template, searchIndex, template.length());

        // Arguments without a placeholder are appended in brackets.
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
