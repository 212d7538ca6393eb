/*
 * Draws each line set onto a canvas as either straight segments or smoothed cubic curves, and
 * builds square touch regions around every entry. The paints are kept in the inner holder z. They
 * are created in onAttachedToWindow and dropped in onDetachedFromWindow, so drawing through e
 * needs the view to be attached. The size of the hit regions comes from the dimension that the
 * constructor reads into y. In e, sets whose c flag is false are skipped, and each set's f flag
 * chooses between straight and curved drawing.
 */
package com.db.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import com.db.chart.model.ChartEntry;
import com.db.chart.model.ChartSet;
import com.db.chart.model.LineSet;
import com.db.chart.model.Point;

import java.util.ArrayList;

import ru.torsalia.garraro.R;

/**
 * Line chart
 * {@link com.db.chart.model.LineSet}
 * {@link com.db.chart.model.Point}
 *
 */
public class LineChartView extends ChartView {


    /**
     * Radius for data point region
     */
    public float y;

    /**
     * Paint namespace
     */
    public final a_2 z;


    /**************************
     * LIFECYCLE
     *************************/

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     */
    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(ChartView.Orientation.VERTICAL);

        // The styled attributes are obtained and recycled at once, so no attribute value is read
        // from them here.
        context.getTheme().obtainStyledAttributes(attrs, a3.a_2.a, 0, 0).recycle();

        z = new a_2();
        y = getResources().getDimension(R.dimen.dot_region_radius);
    }


    /**************************
     * INHERITED METHODS
     *************************/

    /**
     * Get hit region for every single set point. Either if is shown or not.
     */
    @Override
    public final ArrayList<ArrayList<Region>> a(ArrayList<ChartSet> series) {
        // The outer list has one inner list per set, in series order, and each inner list has one
        // region per entry, so indexes line up with set and entry positions.
        ArrayList<ArrayList<Region>> setHitRegions = new ArrayList<>(series.size());

        for (ChartSet set : series) {

            ArrayList<Region> hitRegions = new ArrayList<Region>(set.c());
            for (ChartEntry point : set.a) {

                // Square centred on the entry; for an entry at (100, 50) with y = 10 this gives
                // Region(90, 40, 110, 60), and the int casts truncate fractional pixels.
                hitRegions.add(new Region((int) (point.c - y), (int) (point.d - y), (int) (point.c + y), (int) (point.d + y)));
            }

            setHitRegions.add(hitRegions);
        }

        return setHitRegions;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The paints are built on attach, not in the constructor, and e reads z.c without a null
        // check, so it relies on this having run.
        z.a = new Paint();
        z.a.setStyle(Paint.Style.FILL_AND_STROKE);
        z.a.setAntiAlias(true);

        z.b = new Paint();
        z.b.setStyle(Paint.Style.STROKE);
        z.b.setAntiAlias(true);

        z.c = new Paint();
        z.c.setStyle(Paint.Style.STROKE);
        z.c.setAntiAlias(true);

        new Paint().setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, c is null until the next attach creates it again.
        z.c = null;
        z.a = null;
    }



    @Override
    public final void e(Canvas canvas, ArrayList<ChartSet> series) {
        int size, nextIdx, prevIdx;
        float innerBot;
        float nextX, nextY, curX, curY;
        float x10, y10;
        float diffX, diffY;

        for ( ChartSet set : series ){
            LineSet lineSet = (LineSet) set;
            if ( !lineSet.c ) continue;

            // The stroke takes the set's colour and width, then its alpha scaled from b: b = 0.5
            // gives 127.
            z.c.setColor(lineSet.e);
            z.c.setStrokeWidth(lineSet.d);
            z.c.setAlpha((int) (lineSet.b * 255));
            // Shadow alpha is the smaller of the scaled set alpha and g[0], so with b = 0.5 and
            // g[0] = 200 it is 127.
            int alpha = (int) (lineSet.b * 255) >= lineSet.g[0] ? lineSet.g[0] : (int) (lineSet.b * 255);
            z.c.setShadowLayer(0, 0, 0, Color.argb(alpha, lineSet.g[1], lineSet.g[2], lineSet.g[3]));

            // Clears any path effect left on the shared paint by earlier drawing.
            z.c.setPathEffect(null);

            if (!lineSet.f) {

                //Draw lines
                innerBot = getInnerChartBottom();
                Path path = new Path();
                Path fillPath = new Path();

                size = lineSet.c();
                for (int i = 0; i < size; i++) {

                    curX = lineSet.a(i).c;
                    curY = lineSet.a(i).d;
                    if ( curY < innerBot ) innerBot = curY;

                    // The first entry starts the path and every later one adds a straight segment
                    // from the one before.
                    if (i == 0) {
                        path.moveTo(curX, curY);
                        fillPath.moveTo(curX, curY);
                    } else {
                        path.lineTo(curX, curY);
                        fillPath.lineTo(curX, curY);
                    }
                }

                canvas.drawPath(path, z.c);

            } else {

                //Draw lines
                float mFactorX = 0.15f;
                float mFactorY = 0.15f;

                innerBot = getInnerChartBottom();

                Path path = new Path();
                // Entry 0 is read before the loop, so the set must hold at least one entry; with
                // exactly one, the loop does not run and nothing visible is stroked.
                path.moveTo(lineSet.a(0).c, lineSet.a(0).d);

                Path fillPath = new Path();
                fillPath.moveTo(lineSet.a(0).c, lineSet.a(0).d);

                size = lineSet.c();
                // Runs to size - 2 because each pass draws the curve from entry i to entry i + 1.
                for (int i = 0; i < size - 1; i++) {

                    curX = lineSet.a(i).c;
                    curY = lineSet.a(i).d;
                    if ( curY < innerBot ) innerBot = curY;
                    nextX = lineSet.a(i + 1).c;
                    nextY = lineSet.a(i + 1).d;
                    prevIdx = i - 1;

                    // neighbour indexes are clamped to the set bounds
                    diffX = (nextX - lineSet.a((prevIdx < 0 ? 0 : (prevIdx > lineSet.c() - 1 ? lineSet.c() - 1 : prevIdx))).c);
                    diffY = (nextY - lineSet.a((prevIdx < 0 ? 0 : (prevIdx > lineSet.c() - 1 ? lineSet.c() - 1 : prevIdx))).d);

                    // First control point is the current entry plus 0.15 times the vector from the
                    // previous entry to the next one; with x values 0, 10, 20 at i = 0 the
                    // previous index clamps to 0, so diffX = 10 and x10 = 1.5.
                    x10 = curX + mFactorX * diffX;
                    y10 = curY + mFactorY * diffY;

                    nextIdx = 2;
                    // Second control point is the next entry minus 0.15 times the vector from the
                    // current entry to the one two ahead, with that index clamped to the last
                    // entry; in the same example diffX = 20 - 0 = 20, so the control x is 10 - 3 =
                    // 7.
                    diffX = (lineSet.a((i + nextIdx <= lineSet.c() - 1 ? (i + nextIdx < 0 ? 0 : i + nextIdx) : lineSet.c() - 1)).c - curX);
                    diffY = (lineSet.a((i + nextIdx <= lineSet.c() - 1 ? (i + nextIdx < 0 ? 0 : i + nextIdx) : lineSet.c() - 1)).d - curY);

                    curX = nextX - mFactorX * diffX;
                    curY = nextY - mFactorY * diffY;


                        // The cubic ends exactly on the next entry, so the curve passes through
                        // every data point and only the bends between them are smoothed.
                        path.cubicTo(x10, y10, curX, curY, nextX, nextY);
                        fillPath.cubicTo(x10, y10, curX, curY, nextX, nextY);


                }

                    canvas.drawPath(path, z.c);

            }

            size = lineSet.c();
            for (int i = 0; i < size; i++) {
                Point point = (Point) lineSet.a(i);
            }
        }
    }

    /**************************
     * AUXILIARY CLASSES
     *************************/

    /**
     * Paint namespace
     */
    public final class a_2 {

        /**
         * Configured with fill-and-stroke style on attach.
         */
        public Paint a;
        public Paint b;
        /**
         * Stroke-only paint that e recolours for each set before drawing its path.
         */
        public Paint c;
    }
}
