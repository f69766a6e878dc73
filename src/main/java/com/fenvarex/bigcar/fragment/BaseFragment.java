/*
 * Fragment base that keeps the inflater and container from onCreateView so a subclass can later
 * inflate its layout with setContentView and look up views in it. It also manages a single
 * non-cancelable loading dialog.
 */
package com.fenvarex.bigcar.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvarex.bigcar.R;

public class BaseFragment<T> extends Fragment {

    private AlertDialog loadingDialog = null;
    private LayoutInflater inflater;
    private ViewGroup container;
    private View view;

    public View setContentView(int layoutResID) {
        // Needs onCreateView to have run first, because inflater and container are null before
        // that; attachToRoot false leaves attaching the view to the fragment framework.
        view = inflater.inflate(layoutResID, container, false);
        return view;
    }

    public View getContentView() {
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        // Returns the base Fragment result, so a subclass should return the view from
        // setContentView instead.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public View findViewById(int id) {
        // Throws NullPointerException if setContentView has not been called yet.
        return view.findViewById(id);
    }

    /**
     * 弹出加载框
     */
    public void showLoading() {
        // The null check allows only one dialog at a time, and an activity that is finishing gets
        // none.
        if (loadingDialog == null && !getActivity().isFinishing()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setCancelable(false);
            View view = getActivity().getLayoutInflater().inflate(R.layout.custom_dialog_layout, null);
            dialogBuilder.setView(view);
            loadingDialog = dialogBuilder.create();
            // A transparent decor lets the custom layout show without the dialog's frame.
            loadingDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            loadingDialog.show();
        }
    }

    /**
     * 加载框消失
     */
    public void hindLoading() {
        // Does nothing unless showLoading has created a dialog. loadingDialog is null otherwise.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
