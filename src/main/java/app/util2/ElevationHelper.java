/*
 * Keeps the elevation stored in ElevationDrawable backgrounds in step with the view hierarchy.
 * updateElevationFor takes a view group whose background is an ElevationDrawable. updateElevation
 * then sums the elevation of every ancestor View, writes the total into the drawable's state and
 * refreshes only when it changed. setBackgroundElevation writes a caller-given value directly,
 * createTreatment picks a treatment by an int strategy, and subclasses supply handleMessage.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import app.events.Event;
import app.loader.ModuleLoader;
import app.shadow.ShadowSpec;
import app.shape.DefaultTreatment;
import app.shape.ElevationDrawable;
import app.shape.ElevationState;
import app.shape.ShadowTreatment;

public abstract class ElevationHelper {

    public static ModuleLoader sLoader;

    public abstract void handleMessage(String arg1);

    /**
     * Accepts every event unless a subclass overrides it.
     */
    public boolean canHandle(Event event)
    {
        return true;
    }

    /**
     * Only 1 selects ShadowTreatment. 0 and every other value, negatives included, give
     * DefaultTreatment.
     */
    public static TextUtils3 createTreatment(int strategy) {
        switch(strategy) {
            case 0: {
                return new DefaultTreatment();
            }
            case 1: {
                return new ShadowTreatment();
            }
            default: {
                return new DefaultTreatment();
            }
        }
    }

    /**
     * Unlike updateElevation, this applies the value without checking the shadow spec or comparing
     * it to the current one. A background that is not an ElevationDrawable, null included, is left
     * alone.
     */
    public static void setBackgroundElevation(ViewGroup group, float parentElevation) {
        Drawable background = group.getBackground();
        if(background instanceof ElevationDrawable) {
            ((ElevationDrawable)background).setParentElevation(parentElevation);
        }
    }

    public static void updateElevation(View view, ElevationDrawable drawable) {
        ShadowSpec shadow = drawable.state.shadowSpec;
        // With no shadow spec, or a disabled one, the stored parent elevation is not touched.
        if(shadow == null || !shadow.enabled) {
            return;
        }

        // Sum the elevation of all parent views
        ViewParent parent = view.getParent();
        float parentElevation = 0.0f;
        // The loop stops at the first parent that is not a View, null included. The view's own
        // elevation is not counted: parents at 2 and 4 give 6.
        while(parent instanceof View) {
            parentElevation += ((View)parent).getElevation();
            parent = parent.getParent();
        }

        ElevationState state = drawable.state;
        // This is an exact float comparison, so refreshElevation runs only when the sum differs
        // from the stored value. Repeated calls on an unchanged hierarchy do not refresh again.
        if(state.parentElevation != parentElevation) {
            state.parentElevation = parentElevation;
            drawable.refreshElevation();
        }
    }

    public static void updateElevationFor(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if(background instanceof ElevationDrawable) {
            ElevationHelper.updateElevation(viewGroup, ((ElevationDrawable)background));
        }
    }
}
