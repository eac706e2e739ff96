/*
 * Declares the four variables of the activity_draw_works binding: view model, click proxy, refresh
 * listener and adapter. The generated subclass reads them each time it rebinds. Assigning these
 * public fields directly marks nothing dirty, so only setVariable in the subclass schedules a
 * rebind that applies them.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.adapter.DrawWorksAdapter;
import com.melrodor.ai.ui.draw.DrawWorksActivity;
import com.melrodor.ai.ui.draw.DrawWorksViewModel;
import listener.ListHelper;

/**
 * Views and variables of activity_draw_works: a paged list behind a refresh container, with back.
 */
public abstract class ActivityDrawWorksBinding extends ViewDataBinding {
    /**
     * Source of the page list and load flags; setting it through setVariable raises dirty bit 0x4.
     */
    @Bindable
    public DrawWorksViewModel mViewModel;

    /**
     * Read only when the back image is clicked, so changing it needs no rebind.
     */
    @Bindable
    public DrawWorksActivity.ClickProxy mClick;

    /**
     * Handed to the refresh container when dirty bit 0x8 is set.
     */
    @Bindable
    public ListHelper mRefreshLoadListener;

    /**
     * Set on the list and fed the page list; setVariable raises dirty bit 0x10.
     */
    @Bindable
    public DrawWorksAdapter mAdapter;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 2, one slot per
     * observed view-model field.
     */
    public ActivityDrawWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
