/*
 * Stand-in for UnPeek-LiveData's MutableResult (not served here): a MutableLiveData that an
 * observer registered after a value was set does not receive that old value again.
 */
package com.kunminx.architecture.domain.message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public class MutableResult<T> extends MutableLiveData<T> {
    private final AtomicInteger version = new AtomicInteger();

    public MutableResult() {
        super();
    }

    public MutableResult(T value) {
        super(value);
        version.incrementAndGet();
    }

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int seen = version.get();
        super.observe(owner, new Observer<T>() {
            private int last = seen;

            @Override
            public void onChanged(T t) {
                if (version.get() > last) {
                    last = version.get();
                    observer.onChanged(t);
                }
            }
        });
    }
}
