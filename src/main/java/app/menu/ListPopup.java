/*
 * Operations for a popup list: show, dismiss, visibility check and access to its ListView.
 */
package app.menu;

import android.widget.ListView;

public interface ListPopup {

    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
