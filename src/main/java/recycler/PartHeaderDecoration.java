/*
 * Draws a numbered part header above selected RecyclerView items. The constructor inflates one
 * audio_part TextView, and that view is reused for every header. getItemOffsets measures the view
 * and reserves its height above each item whose adapter position appears in partPositions. onDraw
 * lays the view out across the parent's width, then sets its text and draws it into that reserved
 * space for each visible matching child.
 */
package recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import ru.torsalia.garraro.R;

public final class PartHeaderDecoration extends RecyclerView.ItemDecoration {
    public final TextView partView;
    public final int[] partPositions;
    public final Context context;

    public PartHeaderDecoration(Context context, LayoutInflater layoutInflater, final RecyclerView recyclerView, int... positions) {
        this.context = context;
        this.partView = (TextView) layoutInflater.inflate(R.layout.audio_part, recyclerView, false);
        // The positions must be sorted ascending, because both callbacks search them with
        // Arrays.binarySearch; the array reference is stored as passed.
        this.partPositions = positions;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView rv, RecyclerView.State state) {
        int position = rv.getChildAdapterPosition(view);
        // A negative result means the item starts no part and gets no extra space.
        int positionIndex = Arrays.binarySearch(partPositions, position);
        if (positionIndex < 0) {

            outRect.setEmpty();
        } else {
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the header may grow up to the
            // RecyclerView's measured size.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(rv.getMeasuredWidth(), Integer.MIN_VALUE);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(rv.getMeasuredHeight(), Integer.MIN_VALUE);
            this.partView.measure(widthSpec, heightSpec);
            // Only the top inset is set, which pushes the item down by exactly the header height.
            outRect.set(0, this.partView.getMeasuredHeight(), 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDraw(c, parent, state);
        Rect r = new Rect();
        int left = parent.getLeft();
        int right = parent.getRight();
        TextView viewHolder = this.partView;
        // The layout uses the height measured in getItemOffsets and starts at y 0, and each draw
        // then shifts the canvas to the item's top.
        viewHolder.layout(left, 0, right, viewHolder.getMeasuredHeight());
        for (int i = 0; i < parent.getChildCount(); ++i) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            int partNumber = Arrays.binarySearch(partPositions, position);
            if (partNumber >= 0) {
                parent.getDecoratedBoundsWithMargins(view, r);
                // save and restore keep each translation from piling onto the next matching child.
                c.save();
                c.translate(0, r.top);
                // Part numbers shown start at 1, so index 0 in partPositions is drawn as part 1.
                Object[] formatArgs = new Object[]{partNumber + 1};
                String partTitle = context.getString(R.string.audio_part_format, formatArgs);
                viewHolder.setText(partTitle);
                viewHolder.draw(c);
                c.restore();
            }
        }
    }
}
