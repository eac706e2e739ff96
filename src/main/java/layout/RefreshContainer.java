/*
 * A pull hands the refresh to the ListHelper, and reaching the end of the RecyclerView child hands
 * load-more to it. The helper reports back through finishRefresh, finishLoadMore and
 * setNoMoreData. Without a helper, a pull only stops the spinner and scrolling never loads.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listener.ListHelper;

/**
 * Pull-to-refresh around a RecyclerView (its direct child) that also asks for the next page when
 * the list is scrolled to its end, until setNoMoreData(true).
 */
public class RefreshContainer extends SwipeRefreshLayout {

    private ListHelper listHelper;
    /**
     * Set when a load-more starts. It blocks further requests until finishLoadMore clears it, so
     * if finishLoadMore is never called, no later page is requested.
     */
    private boolean loadingMore;
    private boolean noMoreData;

    public RefreshContainer(Context context) {
        this(context, null);
    }

    public RefreshContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listHelper != null) {
                listHelper.onRefresh(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    public void setListHelper(ListHelper listHelper) {
        this.listHelper = listHelper;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only a direct RecyclerView child gets the listener, so a list wrapped in another view
        // never triggers load-more.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Fires only on a downward scroll that reaches the bottom, and only while no
                    // load-more, refresh or end-of-data state is active.
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && listHelper != null
                            && !loadingMore && !noMoreData && !isRefreshing()) {
                        loadingMore = true;
                        listHelper.onLoadMore(RefreshContainer.this);
                    }
                }
            });
        }
    }
}
