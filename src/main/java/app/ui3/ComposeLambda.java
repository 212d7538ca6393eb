/*
 * Packs several unrelated two-argument callbacks into one class, chosen by kind, and each one
 * reads the single captured target. Kinds 0, 1, 3 and 4 are composable bodies that render a
 * playlist screen, a snippets page, a dialog or a playlist deletion question, and they skip their
 * content when the composer call allows it. Kind 2 is a fold step that counts context elements and
 * checks that emissions come from the expected job chain. Kind 5 records a changed set in an
 * atomic reference and may schedule follow-up work. Any other kind renders the audio editor.
 */
package app.ui3;

import app.dispatch.DispatchLambda;
import app.dispatch.HashUtil;
import app.factory.LazyFactory;
import app.player2.SnippetUi;
import app.ui.dialogs.AppDialogsKt;
import app.ui.lyrics.AudioEditorScreens;
import app.ui.playlist.PlaylistComposablesKt;
import app.util2.ListFactory;
import app.viewmodel.AudioDetailViewModel;
import app.viewmodel.AudioQueueViewModel;
import app.viewmodel.PlaylistViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ru.torsalia.garraro.PlaylistAudiosFragment;
import ru.torsalia.garraro.SnippetsFragment;
import ru.torsalia.garraro.data.db.entity.PlaylistEntity;

import dk.Function2;
import pj.Unit;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind 6 variant and ignores the int argument, so every instance made here takes
     * the default branch.
     */
    public ComposeLambda(AudioDetailViewModel viewModel, int ignored) {
        this.kind = 6;
        this.target = viewModel;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        switch (kind) {
            case 0:
                j1.r_2 composer = (j1.r_2) a;
                int flags = ((Integer) b).intValue();
                // The first argument is true whenever the low two bits of flags are not 2, for
                // example flags 0 or 3; flags 2 passes false along with flags & 1, and a false
                // result takes the else branch.
                if (composer.N(flags & 1, (flags & 3) != 2)) {
                    PlaylistViewModel viewModel = (PlaylistViewModel) ((PlaylistAudiosFragment) captured).viewModel.getValue();
                    PlaylistComposablesKt.PlaylistScreen(viewModel, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                j1.r_2 composer2 = (j1.r_2) a;
                int flags2 = ((Integer) b).intValue();
                if (composer2.N(flags2 & 1, (flags2 & 3) != 2)) {
                    AudioQueueViewModel queueViewModel = (AudioQueueViewModel) ((SnippetsFragment) captured).viewModel.getValue();
                    SnippetUi.PlaylistPage(queueViewModel, composer2, 0);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                tk.t_2 scope = (tk.t_2) captured;
                // a is the running count and b is the next context element; the value returned
                // becomes the count for the next element.
                int count = ((Integer) a).intValue();
                tj.f_2 element = (tj.f_2) b;
                tj.g_2 key = element.getKey();
                tj.f_2 expectedElement = scope.m.get(key);
                // For the key pk.d1.b the walk climbs through getParent while the element is a
                // uk.q_2, and it stops at null, at the expected element or at any other type; it
                // must end on expected itself, and null counts only when expected is also null.
                if (key == pk.d1.b) {
                    pk.e1_2 expected = (pk.e1_2) expectedElement;
                    pk.e1_2 element2 = (pk.e1_2) element;
                    for (;;) {
                        if (element2 == null) {
                            element2 = null;
                            break;
                        } else if (element2 == expected) {
                            break;
                        } else {
                            if (!(element2 instanceof uk.q_2)) break;
                            uk.q_2 jobNode = (uk.q_2) element2;
                            pk.n_2 thisParent = (pk.n_2) pk.p1_2.c.get(jobNode);
                            element2 = thisParent != null ? thisParent.getParent() : null;
                        }
                    }
                    if (element2 != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + element2 + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null expected element passes the check but is not counted.
                    if (expected != null) {
                        count++;
                    }
                } else if (element != expectedElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            case 3:
                j1.r_2 composer3 = (j1.r_2) a;
                int flags3 = ((Integer) b).intValue();
                if (composer3.N(flags3 & 1, (flags3 & 3) != 2)) {
                    i0.y0_2 spacing = f1.c0_2.a;
                    f1.w_2.s((DispatchLambda) captured, null, false, null, f1.c0_2.b(((f1.o0_2) composer3.j(f1.p0_2.a)).w, composer3), null, AppDialogsKt.dismissibleLambda, composer3, 805306368, 494);
                } else {
                    composer3.Q();
                }
                return unit;
            case 4:
                j1.r_2 composer4 = (j1.r_2) a;
                int flags4 = ((Integer) b).intValue();
                if (composer4.N(flags4 & 1, (flags4 & 3) != 2)) {
                    String title = ((PlaylistEntity) captured).getTitle();
                    f1.e8_2.b(HashUtil.concat("Вы уверены, что хотите удалить плейлист «", title, "»?"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.Q();
                }
                return unit;
            case 5:
                u1.u_2 scope3 = (u1.u_2) captured;
                Set set = (Set) a;
                u1.f_2 emit = (u1.f_2) b;
                AtomicReference ref = scope3.b;
                for (; ; ) {
                    Object current = ref.get();
                    Collection collection;
                    // The stored value grows in three shapes: null becomes the new set S1, a
                    // single set becomes the list [S1, S2], and a list goes to qj.o_2.R together
                    // with a one-element list holding S3.
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = (Collection) ListFactory.listOf(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            j1.s_2.d("Unexpected notification");
                            throw new b3.e_2();
                        }
                        collection = qj.o_2.R((Collection) current, (Iterable) ListFactory.singletonList(set));
                    }
                    // compareAndSet publishes only if no other thread changed the reference; while
                    // it still holds current the attempt repeats, and once it changes, the outer
                    // loop rebuilds the collection from the new value.
                    do {
                        if (ref.compareAndSet(current, collection)) {
                            // After a successful publish, scope3.a receives a LazyFactory over
                            // scope3, but only when scope3.c() returns true.
                            if (scope3.c()) {
                                scope3.a.invoke(new LazyFactory(21, scope3));
                            }
                            return unit;
                        }
                    } while (ref.get() == current);
                }
            default:
                // No skip check is made in this branch; j1.b_2.C(1) supplies the last argument.
                j1.r_2 composer5 = (j1.r_2) a;
                AudioEditorScreens.AudioEditorScreen((AudioDetailViewModel) captured, composer5, j1.b_2.C(1));
                return unit;
        }
    }
}
