/*
 * Fills the feedback activity's title bar, text field and submit button from their view ids, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the content view has to be set before it runs.
 */
package com.telnovik.spoc.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovik.spoc.R;
import com.telnovik.spoc.components.TitleBar.TitleBar;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.feedBackTitleBar = Utils.findRequiredViewAsType(source, R.id.feed_back_title_bar, "field 'feedBackTitleBar'", TitleBar.class);
    target.editFeedBack = Utils.findRequiredViewAsType(source, R.id.editText6, "field 'editFeedBack'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.button6, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws because the first call nulled target; the fields are reset only after
    // this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackTitleBar = null;
    target.editFeedBack = null;
    target.submit = null;
  }
}
