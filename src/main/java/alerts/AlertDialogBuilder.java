package alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder under the name the app's dialog classes extend.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
