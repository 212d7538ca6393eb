/*
 * Declares abstract hooks that a subclass fills in to set up an activity, bind a player delegate
 * to a host, attach to a frame layout, and bind or unbind the main activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import app.main.Delegate;

import compat.HostActivity;

import ru.torsalia.garraro.MainActivity;

public abstract class ActivityHook {

    public abstract void setupActivity(Activity activity);

    public abstract void bindPlayer(HostActivity host, Delegate controls);

    public abstract void attachToLayout(Context ctx, FrameLayout layout);

    public abstract void bindActivity(MainActivity activity);

    public abstract void unbindActivity(MainActivity activity);

}
