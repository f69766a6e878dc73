/*
 * Connects FeedbackActivity's two text buttons and its RecyclerView, routing taps on both buttons
 * to onViewClicked. The clickable views are kept in their own fields, so unbind can still remove
 * their listeners after the activity's fields are cleared. A missing view or a view of the wrong
 * type makes construction throw, with the description string in the message.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View feedbackListNewView;
  private View feedbackListBackView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feedback_list_new, "field 'feedbackListNew' and method 'onViewClicked'");
    target.feedbackListNew = Utils.castView(view, R.id.feedback_list_new, "field 'feedbackListNew'", TextView.class);
    feedbackListNewView = view;
    // The debouncing listener ignores further taps until the main looper has run once after the
    // first tap, so a double tap opens the report screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_list_back, "field 'feedbackListBack' and method 'onViewClicked'");
    target.feedbackListBack = Utils.castView(view, R.id.feedback_list_back, "field 'feedbackListBack'", TextView.class);
    feedbackListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedbackRecyclerView, "field 'feedbackRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackListNew = null;
    target.feedbackListBack = null;
    target.feedbackRecyclerView = null;

    // The listeners are detached so the views no longer reference the activity through them.
    feedbackListNewView.setOnClickListener(null);
    feedbackListNewView = null;
    feedbackListBackView.setOnClickListener(null);
    feedbackListBackView = null;
  }
}
