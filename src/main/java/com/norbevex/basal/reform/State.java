package com.norbevex.basal.reform;

import androidx.databinding.ObservableField;

/**
 * An ObservableField that layouts bind to; getNotN() reads it where a value is always set.
 */
public class State<T> extends ObservableField<T> {

    public State() {
        super();
    }

    public State(T value) {
        super(value);
    }

    public T getNotN() {
        return get();
    }
}
