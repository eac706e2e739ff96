package listener;

import layout.RefreshContainer;

/**
 * What a list screen does when its RefreshContainer is pulled down or scrolled to the end.
 */
public interface ListHelper {
    void onRefresh(RefreshContainer refreshLayout);

    void onLoadMore(RefreshContainer refreshLayout);
}
