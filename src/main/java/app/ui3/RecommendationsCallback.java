/*
 * Feeds RecommendationsFragment from observed data: kind 0 shows the received list, and any other
 * kind shows the refresh indicator only while the load state is LOADING.
 */
package app.ui3;

import app.viewmodel.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.torsalia.garraro.RecommendationsFragment;

public final class RecommendationsCallback implements Function1 {
    public final int kind;
    public final RecommendationsFragment fragment;

    public RecommendationsCallback(RecommendationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object list) {
        switch (kind) {
            case 0:
                // Here the argument must be a List; any other type throws ClassCastException.
                fragment.showItems((List) list);
                return Unit.INSTANCE;

            default:
                LoadState loadState = (LoadState) list;
                fragment.getRefreshLayout().setRefreshing(loadState == LoadState.LOADING);
                return Unit.INSTANCE;
        }
    }
}
