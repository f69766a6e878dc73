package com.fenvarex.bigcar.evaluation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.SignedIn;

/** Finding the views of the evaluation screens in their tests. */
final class Views {
    private Views() {
    }

    /** The row view of the list's item at the position, once the list shows it. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        SignedIn.waitUntil(() -> laidOut(list, position) != null);
        return laidOut(list, position);
    }

    /** The row view of the item at the position after laying the list out now, or null. */
    static View laidOut(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first TextView under root showing the text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
