/*
 * Collects what a screen's binding needs: the layout id, optionally the variable id and view model
 * to bind, and extra variables keyed by variable id.
 */
package com.norbevex.basal.base;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * A screen's layout, its view model variable and the other variables its binding takes.
 */
public class DataBindingConfig {
    private final int layout;
    /**
     * Stays 0, with stateViewModel null, when the layout-only constructor is used.
     */
    private int vmVariableId;
    private ViewModel stateViewModel;
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layout) {
        this.layout = layout;
    }

    public DataBindingConfig(int layout, int vmVariableId, ViewModel stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getLayout() {
        return layout;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    public DataBindingConfig addBindingParam(int variableId, Object object) {
        // The first value for an id wins: add(5, a) then add(5, b) keeps a. Returning this allows
        // chained calls.
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, object);
        }
        return this;
    }
}
