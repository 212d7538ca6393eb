// Stand-in: comparators 16-18 of a merged class, used only by SortFunction's default case, which no caller builds; they keep the list order.
package androidx.recyclerview.widget;

import java.util.Comparator;

public final class t_2 implements Comparator<Object> {
    private final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
