/*
 * Holds a PlaylistEntity and a one-argument callback; when invoked with no arguments, it passes
 * the entity to the callback and returns Unit. Cases 0, 1 and the default run the same call, so
 * every value of value behaves alike.
 */
package app.playlist.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ru.torsalia.garraro.data.db.entity.PlaylistEntity;

public final class PlaylistEntityInvoker implements Function0 {

    public final int value;

    public final Function1 callback;

    public final PlaylistEntity entity;

    public PlaylistEntityInvoker(int value, Function1 callback, PlaylistEntity entity) {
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
            case 1:
                callback.invoke(entity);
                return Unit.INSTANCE;
            default:
                callback.invoke(entity);
                return Unit.INSTANCE;
        }
    }
}
