/*
 * Shows the fixed fragment_notify_process layout with no logic of its own. onCreateView sets the
 * layout through BaseFragment and binds it with ButterKnife, and onDetach drops the returned
 * Unbinder reference.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.fragment.BaseFragment;

public class NotifyProcessFragment extends BaseFragment {

    /**
     * Kept only from bind until onDetach.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_notify_process);
        unbinder = ButterKnife.bind(this, getContentView());
        return getContentView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (unbinder != null) {
            this.unbinder = null;
        }
    }
}
