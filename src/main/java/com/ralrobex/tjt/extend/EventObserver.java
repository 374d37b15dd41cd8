package com.ralrobex.tjt.extend;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.generic.FlaggedValue;

public final class EventObserver<T> implements Observer<FlaggedValue<T>> {

    // Marks a value that has not been handled yet as handled.
    public void onChanged(@Nullable FlaggedValue<T> fv){
        // Null and already-flagged values are skipped, so each value is marked at most once.
        if (fv == null || fv.enabled){
            return;
        }
        fv.enabled = true;
    }
}
