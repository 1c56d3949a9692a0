// Stand-in: a small replacement of TwinklingRefreshLayout's RefreshListenerAdapter, only the members this app calls.
package com.lcodecore.tkrefreshlayout;

/**
 * Callbacks of a {@link TwinklingRefreshLayout}; override the ones needed.
 */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
