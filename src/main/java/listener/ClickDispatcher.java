package listener;

import android.view.View;

/**
 * A click listener that hands the click to a binding with the id of the view it was set on.
 */
public class ClickDispatcher implements View.OnClickListener {

    private final ClickHandler handler;
    private final int sourceId;

    public ClickDispatcher(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
