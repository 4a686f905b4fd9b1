/*
 * Spaces grid columns in a RecyclerView by taking each item's adapter position modulo the column
 * count. The first column gets space on its right, the last column on its left, and middle columns
 * half on each side, with bottomSpace under every item.
 */
package com.example.linli.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CostomTwoOrThreeItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = CostomTwoOrThreeItemDecoration.class.getSimpleName();
    private int space;
    private int bottomSpace;
    private int count;

    /**
     * @param space 列间距
     * @param count 列数
     */
    public CostomTwoOrThreeItemDecoration(int space, int count) {
        this(space,0, count);
    }

    public CostomTwoOrThreeItemDecoration(int space, int bottomSpace, int count) {
        this.space = space;
        this.bottomSpace = bottomSpace;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // count must be positive, because 0 makes the modulo throw ArithmeticException. Example
        // with count 3 and space 20: position 4 gives 4 % 3 = 1, a middle column, so it gets 10 on
        // each side.
        if (parent.getChildAdapterPosition(view) % count == 0) {
            outRect.left = 0;
            outRect.right = space;
        } else if (parent.getChildAdapterPosition(view) % count == (count - 1)){
            outRect.left = space;
            outRect.right = 0;
        } else {
            //中间列左右都为space/2
            outRect.left = space / 2;
            outRect.right = space / 2;
        }

        outRect.bottom = bottomSpace; //底部留点间隙
    }
}
