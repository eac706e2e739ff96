/*
 * Shows a page whose "url" and "name" come from the launching intent's extras. Each missing extra
 * becomes an empty string, and the value is written into the view model's observables, which the
 * layout binds through BR.vm. The layout's back control calls ClickProxy.back, which behaves like
 * the system back key.
 */
package com.melrodor.ai.ui.mine;

import com.calleza.ai.R;
import com.calleza.ai.databinding.ActivityWebBinding;
import com.melrodor.ai.base.BaseActivity;
import com.norbevex.basal.base.DataBindingConfig;

import org.jetbrains.annotations.NotNull;

import bindings.BR;

public final class WebActivity extends BaseActivity<WebViewModel, ActivityWebBinding> {

    @NotNull
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout binds the view model as BR.vm and ClickProxy as BR.click.
        return new DataBindingConfig(R.layout.activity_web, BR.vm, getMViewModel()).addBindingParam(BR.click, new ClickProxy());
    }

    /**
     * Nothing is loaded here, because all of this screen's input comes from the intent in
     * initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        // A missing extra is stored as "" so the bound observable never holds null.
        if(url==null)
            url ="";
        getMViewModel().getUrl().set(url);
        getMViewModel().getName().set(getIntent().getStringExtra("name")==null?"":getIntent().getStringExtra("name"));
    }

    /**
     * This is an inner (non-static) class, so it can call the enclosing activity's onBackPressed.
     */
    public final class ClickProxy {
        public final void back() {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
