package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the support library's LinearLayoutManager: it only carries the orientation that
 * the RecyclerView stand-in lays its items along.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    /**
     * reverseLayout is ignored here, unlike the support class, which reverses the item order.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }
}
