/*
 * Connects FeedbackdetailsActivity to its layout. The constructor looks up the details text view
 * and the back button in the source view, failing if either is missing, and routes back clicks to
 * onViewClicked through a debouncing listener. unbind clears those references and the listener,
 * and it can succeed only once.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class FeedbackdetailsActivity_ViewBinding implements Unbinder {
  private FeedbackdetailsActivity target;

  private View feedbackListBackView;

  @UiThread
  public FeedbackdetailsActivity_ViewBinding(FeedbackdetailsActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must be
    // set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackdetailsActivity_ViewBinding(final FeedbackdetailsActivity target, View source) {
    this.target = target;

    View view;
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedback_list_back, "method 'onViewClicked'");
    feedbackListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackdetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.details = null;

    feedbackListBackView.setOnClickListener(null);
    feedbackListBackView = null;
  }
}
