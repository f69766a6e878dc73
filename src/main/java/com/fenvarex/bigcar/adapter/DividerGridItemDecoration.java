/*
 * Makes room for the divider in getItemOffsets and paints it into that room in onDraw. It draws a
 * strip under every cell and a strip to the right of every cell outside the last column. Both
 * methods take the thickness from size() and the column count from spanCount(), so the gaps and
 * the lines line up.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider between the cells of a grid: a line under each cell and one on
 * its right, except on the last column.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    private int size() {
        // The thickness is the drawable's intrinsic height but at least 1, since a drawable with
        // no intrinsic size reports -1. A missing divider gives 0, so getItemOffsets reserves
        // nothing.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Line under the cell.
            int left = child.getLeft() - params.leftMargin;
            // Adding size stretches the bottom line across the vertical gap on the right, so the
            // corner where the two lines meet is filled.
            int right = child.getRight() + params.rightMargin + size;
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + size);
            divider.draw(c);
            // Line on the cell's right.
            int vTop = child.getTop() - params.topMargin;
            int vBottom = child.getBottom() + params.bottomMargin;
            int vLeft = child.getRight() + params.rightMargin;
            // The column comes from the adapter position. With 3 spans, positions 2, 5 and 8 give
            // (p+1)%3 == 0 and count as the last column. This matches the grid only while every
            // item spans one cell.
            if ((parent.getChildAdapterPosition(child) + 1) % spanCount(parent) != 0) {
                divider.setBounds(vLeft, vTop, vLeft + size, vBottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int size = size();
        boolean lastColumn = (position + 1) % spanCount(parent) == 0;
        outRect.set(0, 0, lastColumn ? 0 : size, size);
    }
}
