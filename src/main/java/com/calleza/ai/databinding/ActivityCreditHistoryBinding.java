/*
 * Declares the four bindable variables of the credit-history screen (view model, click proxy,
 * refresh listener and adapter), which ActivityCreditHistoryBindingImpl reads when binding. The
 * constructor only forwards the binding component, the root view and the observed-field count.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.adapter.CreditHistoryAdapter;
import com.melrodor.ai.ui.mine.CreditHistoryActivity;
import com.melrodor.ai.ui.mine.CreditHistoryViewModel;
import listener.ListHelper;

/**
 * Views and variables of activity_credit_history: a paged list behind a refresh container.
 */
public abstract class ActivityCreditHistoryBinding extends ViewDataBinding {
    @Bindable
    public CreditHistoryViewModel mViewModel;

    @Bindable
    public CreditHistoryActivity.ClickProxy mClick;

    @Bindable
    public ListHelper mRefreshListener;

    @Bindable
    public CreditHistoryAdapter mAdapter;

    /**
     * The subclass passes 2 here, one for each observable it watches.
     */
    public ActivityCreditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
