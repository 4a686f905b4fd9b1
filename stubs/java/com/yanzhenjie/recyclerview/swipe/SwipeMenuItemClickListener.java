// Stand-in for SwipeRecyclerView 1.x SwipeMenuItemClickListener: told which menu button was tapped.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
