/*
 * Binds a PlaylistEntity to a one-argument callback so it can be run later as a no-argument
 * action. invoke hands the stored entity to the callback and returns Unit. Every value, including
 * ones the switch does not list, takes that same path, so value never changes the outcome.
 */
package app.playlist.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ru.torsalia.garraro.data.db.entity.PlaylistEntity;

public final class PlaylistEntityAction implements Function0 {

    /**
     * Picks a switch case, but cases 0 to 4 and the default all run the identical call.
     */
    public final int value;

    public final PlaylistEntity entity;

    public final Function1 callback;

    public PlaylistEntityAction(int value, Function1 callback, PlaylistEntity entity) {
        this.value = value;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (value) {
            case 0:

                callback.invoke(entity);

                return Unit.INSTANCE;
            case 2:

                callback.invoke(entity);

                return Unit.INSTANCE;
            case 3:

                callback.invoke(entity);

                return Unit.INSTANCE;
            case 1:

                callback.invoke(entity);

                return Unit.INSTANCE;
            case 4:

                callback.invoke(entity);

                return Unit.INSTANCE;
            default:

                callback.invoke(entity);
                return Unit.INSTANCE;
        }
    }
}
