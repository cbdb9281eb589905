/*
 * Wires a Help4Fragment's two TextViews from a root view and sends clicks on the problem text to
 * the fragment; unbind undoes this. The constructor must run first, and unbind works only once,
 * because it clears the target it checks.
 */
package org.sylavex.lednotificationmanager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.sylavex.lednotificationmanager.R;

public class Help4Fragment_ViewBinding<T extends Help4Fragment> implements Unbinder {
  protected T target;

  private View view2131689655;

  @UiThread
  public Help4Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.help_text_problem, "field 'textViewProblem' and method 'onHelpTextProblemClick'");
    target.textViewProblem = Utils.castView(view, R.id.help_text_problem, "field 'textViewProblem'", TextView.class);
    view2131689655 = view;
    // ButterKnife's debouncing listener skips a click that follows another before the main thread
    // moves on, then calls onHelpTextProblemClick on the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpTextProblemClick();
      }
    });
    target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.help_text_version, "field 'textViewVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewProblem = null;
    target.textViewVersion = null;

    // Detaching the listener drops the anonymous class's hold on the target, so the view no longer
    // keeps the fragment reachable.
    view2131689655.setOnClickListener(null);
    view2131689655 = null;

    this.target = null;
  }
}
