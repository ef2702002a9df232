// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (lcodecore tkrefreshlayout 1.0.x):
// the refresh and load-more callbacks, both empty until overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
