/*
 * Base fragment that gives subclasses a main-thread coroutine scope and a user-visibility hint.
 * Coroutines launched on the fragment use the scope's context, and onDestroy cancels them. The
 * visibility hint combines the framework hint with the userVisible field. setUserVisibleHint calls
 * onUserVisibleChanged only when that combined value changes.
 */
package com.ralrobex.tjt.module.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class BaseFragment extends Fragment implements CoroutineScope {

    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Last value passed to setUserVisibleHint, starting true. It is read as a fallback whenever
     * the framework hint is false.
     */
    public boolean userVisible = true;

    public BaseFragment() {
        getClass().getSimpleName();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onDestroy() {
        // cancel the scope's job
        Job job = getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + this);
        }
        job.cancel(null);
        super.onDestroy();
    }

    @Override
    public boolean getUserVisibleHint() {
        // Reports true if the framework hint is true, otherwise the stored userVisible. Example:
        // framework false with userVisible true still reports visible.
        boolean userVisibleHint = super.getUserVisibleHint();
        if (!userVisibleHint) {
            userVisibleHint = userVisible;
        }
        return userVisibleHint;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(0, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The combined hint is read before super updates it, so the comparison is against the old
        // state. Example: both start true; setting false gives old true, a mismatch, so the
        // callback runs and userVisible becomes false. Setting false again gives old false, so no
        // callback runs.
        boolean userVisibleHint = getUserVisibleHint();

        super.setUserVisibleHint(isVisibleToUser);

        if (userVisibleHint != isVisibleToUser) {
            onUserVisibleChanged();
        }
        // Stored after the hook runs, so inside onUserVisibleChanged the field still holds the
        // previous value.
        userVisible = isVisibleToUser;
    }

    /**
     * 用户可见状态变化时处理
     */
    public void onUserVisibleChanged() {

    }

    /**
     * 懒加载处理
     */
    public void onLazyLoad() {
    }

}
