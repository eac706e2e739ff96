/*
 * Exposes the sentence-collect screen's back button and three bindable variables: the
 * SentenceCollectViewModel that supplies the page list and load state, a ListHelper handed to the
 * refresh container, and the SentenceListAdapter placed on the list. The subclass turns changes in
 * these into view updates.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.adapter.SentenceListAdapter;
import com.melrodor.ai.ui.mine.SentenceCollectViewModel;
import listener.ListHelper;

/**
 * Views and variables of activity_sentence_collect: a paged list behind a refresh container.
 */
public abstract class ActivitySentenceCollectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;

    @Bindable
    public SentenceCollectViewModel mViewModel;

    @Bindable
    public ListHelper mOnClickProxy;

    @Bindable
    public SentenceListAdapter mListAdapter;

    public ActivitySentenceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
    }
}
