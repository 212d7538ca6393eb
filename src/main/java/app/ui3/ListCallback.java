/*
 * Feeds LocalSongsFragment from observed data: kind 0 shows a list of items, and any other kind
 * turns the refresh indicator on only while the load state is LOADING.
 */
package app.ui3;

import app.viewmodel.LoadState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ListCallback implements Function1<Object, Unit> {
    public final int kind;
    public final LocalSongsFragment owner;

    public ListCallback(LocalSongsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object a) {
        switch (kind) {
            case 0:
                List list = (List) a;
                owner.showItems(list);
                return Unit.INSTANCE;

            default:
                LoadState loadState = (LoadState) a;
                // Any state other than LOADING hides the indicator.
                owner.getRefreshLayout().setRefreshing(loadState == LoadState.LOADING);
                return Unit.INSTANCE;
        }
    }
}
