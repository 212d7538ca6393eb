/*
 * Carries the inputs of five different composable calls behind one two-argument function of a
 * composer and an integer, with n choosing the call. The four constructors fill the same four
 * Object slots and the isLoading flag with different types. Path 0 builds stored position state
 * and calls androidx.compose.animation.b_2.c, 1 calls w_2.h, 2 calls the stored t7_2's a, 3 calls
 * AuthScreens.inputField, and any other value calls AuthScreens.errorContent. invoke casts each
 * slot back to the type the matching constructor stored, so a non-null slot read under the wrong n
 * fails with a ClassCastException.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;

import app.ui.wrappers.ComposeSlot;

import d2.s0_2;

import dk.Function0;
import dk.Function1;
import dk.Function2;

import app.util.g2_2;
import app.util.p7_2;
import app.util.t7_2;
import app.util.w_2;

import j1.e1_2;
import j1.q2_2;
import j1.u0_2;

import java.io.Serializable;

import app.auth.AuthScreens;

import pj.Function;
import pj.Unit;

import z.h0_2;

public final class PlaylistVisibilityLambda implements Function2 {

    /**
     * Path selector, read once per invoke; values other than 0 to 3 fall through to the
     * errorContent call.
     */
    public final int n;

    public final Object view;

    public final Object modifier;

    public final Object state;

    public final boolean isLoading;

    public final Object context;

    /**
     * Always sets n to 2, whatever e holds. The scroll state goes into modifier, the window
     * metrics into state and density into context.
     */
    public PlaylistVisibilityLambda(t7_2 metrics, boolean dropdownVisible,
                                    g0.i_2 scrollState, p7_2 windowMetrics, s0_2 density, int e) {
        e = 2;
        t7_2 defaults = t7_2.a;
        this.n = e;
        t7_2 sameDefaults = t7_2.a;
        this.isLoading = dropdownVisible;
        this.view = metrics;
        this.modifier = scrollState;
        this.state = windowMetrics;
        this.context = density;
    }

    /**
     * Always sets n to 1. Density is kept in state and offset in context, which is the reverse of
     * the path-2 constructor, where density sits in context.
     */
    public PlaylistVisibilityLambda(Function0 dropdownContent, w1.r_2 dropdownModifier,
                                    boolean dropdownVisible, s0_2 density, g2_2 offset, int e) {
        e =1;
        this.n = e;
        this.view = dropdownContent;
        this.modifier = dropdownModifier;
        this.isLoading = dropdownVisible;
        this.state = density;
        this.context = offset;
    }

    /**
     * n comes straight from variant. With 3, value and extra are read as Strings and both
     * callbacks as Function1 for inputField. With any value outside 0 to 3, value is read as a
     * Throwable, extra as a Function1 and the callbacks as Function0 for errorContent. Passing 0,
     * 1 or 2 would send these arguments down a path that expects other types.
     */
    public PlaylistVisibilityLambda(boolean enabled, Serializable value, Object extra,
                                    Function firstCallback, Function secondCallback, int changed, int variant) {
        this.n = variant;
        this.isLoading = enabled;
        this.view = value;
        this.modifier = extra;
        this.state = firstCallback;
        this.context = secondCallback;
    }

    /**
     * Sets n to 0. The scope and the q2_2 tracker go to view and modifier, and the View and
     * Context go to state and context.
     */
    public PlaylistVisibilityLambda(boolean b, k0.q_2 scope, q2_2 tracker,
                                    View mainView, Context context) {
        this.n = 0;
        this.isLoading = b;
        this.view = scope;
        this.modifier = tracker;
        this.state = mainView;
        this.context = context;
    }


    @Override
    public final Object invoke(Object composer, Object n) {
        final int n2 = this.n;
        final j1.r_2 composerImpl = (j1.r_2) composer;
        ((Number)n).intValue();

        switch(n2) {
            case 0: {
                final k0.q_2 scope = (k0.q_2) view;
                final q2_2 tracker = (q2_2) modifier;
                final View mainView = (View) state;
                final Context context = (Context) this.context;
                // N is given bit 0 of the integer and whether its low two bits differ from 2; when
                // it returns false, only Q runs and none of the calls below are made.
                if (composerImpl.N(((Number)n).intValue() & 1, (((Number)n).intValue() & 3) != 2)) {
                    if (isLoading) {
                        // Both branches of isLoading call W with their own key and then share the
                        // p(false) below, so W and p are called in pairs whichever branch runs.
                        composerImpl.W(1346966298);
                        // Remember both position values of the list state and derive a state from them
                        d6.n_2 scrollPosition = scope.e;
                        boolean indexChanged = composerImpl.f(scope);
                        Object rememberedIndex = composerImpl.K();
                        u0_2 empty = j1.m_2.a;
                        // A new e1_2 is built from the b field's current i() value only when
                        // f(scope) is true or K returned the j1.m_2.a sentinel. Otherwise the
                        // stored index object is reused.
                        if (indexChanged || rememberedIndex == empty) {
                            int i = ((e1_2) scrollPosition.b).i();
                            rememberedIndex = new e1_2(i);
                            composerImpl.h0(rememberedIndex);
                        }
                        e1_2 initialIndex = (e1_2) rememberedIndex;
                        boolean offsetChanged = composerImpl.f(scope);
                        Object rememberedOffset = composerImpl.K();
                        // Same rule as the index, but the value is taken from the c field's i()
                        // value.
                        if (offsetChanged || rememberedOffset == empty) {
                            int i = ((e1_2) scrollPosition.c).i();
                            rememberedOffset = new e1_2(i);
                            composerImpl.h0(rememberedOffset);
                        }
                        e1_2 initialOffset = (e1_2) rememberedOffset;
                        boolean derivedChanged = composerImpl.f(scope);
                        Object rememberedDerived = composerImpl.K();
                        // Combines scope with the two e1_2 objects through e0.f_2 with selector 3,
                        // rebuilt under the same change-or-sentinel rule.
                        if (derivedChanged || rememberedDerived == empty) {
                            rememberedDerived = j1.b_2.p(new e0.f_2(scope, initialIndex, initialOffset, 3));
                            composerImpl.h0(rememberedDerived);
                        }
                        q2_2 derivedState = (q2_2) rememberedDerived;
                        // Visibility comes from the tracker's current Boolean value. The
                        // ComposeSlot content receives the View, the Context and the derived
                        // value.
                        androidx.compose.animation.b_2.c((Boolean) tracker.getValue(), null,
                                h0_2.a(null, null, 15).a(h0_2.c(null, 3)),
                                h0_2.e(null, null, 15).a(h0_2.d(null, 3)), null,
                                r1.d_2.e(532407873, new ComposeSlot(mainView, context, derivedState, 2), composerImpl),
                                composerImpl, 200064, 18);
                    } else {
                        composerImpl.W(1339783598);
                    }
                    composerImpl.p(false);
                }
                else {
                    composerImpl.Q();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                final Function0 dropdownContent = (Function0) view;
                final w1.r_2 dropdownModifier = (w1.r_2) modifier;
                final s0_2 density = (s0_2) state;
                final g2_2 offset = (g2_2) context;
                // isLoading is passed as the third argument, between the modifier and density.
                w_2.h(dropdownContent, dropdownModifier, isLoading, density, offset, composerImpl, j1.b_2.C(1572913));
                return Unit.INSTANCE;
            }
            case 2: {
                final t7_2 metrics = (t7_2) view;
                final g0.i_2 scrollState = (g0.i_2) modifier;
                final p7_2 windowMetrics = (p7_2) state;
                final s0_2 density = (s0_2) context;
                final t7_2 defaults = t7_2.a;
                final t7_2 sameDefaults = t7_2.a;
                // The t7_2 stored in view receives the flag, scroll state, window metrics and
                // density, then the composer and the converted constant.
                metrics.a(isLoading, scrollState, windowMetrics, density, composerImpl, j1.b_2.C(114822145));
                return Unit.INSTANCE;
            }
            case 3:
                AuthScreens.inputField(isLoading, (String)view, (String)modifier, (Function1)state, (Function1)context, composerImpl, j1.b_2.C(3073));
                return Unit.INSTANCE;
        }

        // Reached for every n outside 0 to 3. The first, second and fourth constructors never
        // produce such a value, so only the variant constructor leads here.
        AuthScreens.errorContent(isLoading, (Throwable)view, (Function1)modifier, (Function0)state, (Function0)context, composerImpl, j1.b_2.C(1));
        return Unit.INSTANCE;
    }
}
