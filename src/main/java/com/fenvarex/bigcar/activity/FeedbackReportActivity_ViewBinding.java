/*
 * Binds FeedbackReportActivity's cancel button, submit button and content field, and routes a tap
 * on any of the three to onViewClicked. Each clickable view is kept in its own field, so unbind
 * can detach its listener after the activity's fields are nulled. A missing view or a view of
 * another type makes construction throw, with the description string naming the field and method.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class FeedbackReportActivity_ViewBinding implements Unbinder {
  private FeedbackReportActivity target;

  private View feedbackCancelView;
  private View feedbackSubmitView;
  private View feedbackContentView;

  @UiThread
  public FeedbackReportActivity_ViewBinding(FeedbackReportActivity target) {
    // Searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackReportActivity_ViewBinding(final FeedbackReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feedback_cancel, "field 'feedbackCancel' and method 'onViewClicked'");
    target.feedbackCancel = Utils.castView(view, R.id.feedback_cancel, "field 'feedbackCancel'", TextView.class);
    feedbackCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'feedbackSubmit' and method 'onViewClicked'");
    target.feedbackSubmit = Utils.castView(view, R.id.feedback_submit, "field 'feedbackSubmit'", TextView.class);
    feedbackSubmitView = view;
    // Debouncing drops a second tap on submit until the main looper has run once, which keeps a
    // quick double tap from sending two insert requests in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_content, "field 'feedbackContent' and method 'onViewClicked'");
    target.feedbackContent = Utils.castView(view, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    feedbackContentView = view;
    // The content field gets a click listener too, so taps on it reach onViewClicked, where they
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackReportActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackCancel = null;
    target.feedbackSubmit = null;
    target.feedbackContent = null;

    // All three listeners are detached so the views no longer reference the activity.
    feedbackCancelView.setOnClickListener(null);
    feedbackCancelView = null;
    feedbackSubmitView.setOnClickListener(null);
    feedbackSubmitView = null;
    feedbackContentView.setOnClickListener(null);
    feedbackContentView = null;
  }
}
