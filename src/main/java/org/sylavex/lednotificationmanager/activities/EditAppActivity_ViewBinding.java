/*
 * Connects EditAppActivity's annotated fields and click handlers to views found by id under a
 * source view, and undoes that on unbind. The constructor looks up five views by id and type into
 * the target's fields. It then attaches debounced click listeners to the select-color and save
 * views, which call the target's methods. Those two views are kept in fields so unbind can remove
 * their listeners. unbind also nulls the target's fields and can succeed only once.
 */
package org.sylavex.lednotificationmanager.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.sylavex.lednotificationmanager.R;

public class EditAppActivity_ViewBinding<T extends EditAppActivity> implements Unbinder {
  /**
   * Activity whose fields get filled; set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Select-color view, kept so unbind can detach its listener.
   */
  private View view2131689600;

  /**
   * Save view, kept so unbind can detach its listener.
   */
  private View view2131689603;

  @UiThread
  public EditAppActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.edit_app_name, "field 'textViewName'", TextView.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.edit_app_icon, "field 'imageViewIcon'", ImageView.class);
    target.buttonDiode = Utils.findRequiredViewAsType(source, R.id.edit_diode, "field 'buttonDiode'", Button.class);
    target.editTextOn = Utils.findRequiredViewAsType(source, R.id.edit_time_on, "field 'editTextOn'", EditText.class);
    target.editTextOff = Utils.findRequiredViewAsType(source, R.id.edit_time_off, "field 'editTextOff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_select_color, "method 'onSelectColorClickEdit'");
    view2131689600 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectColorClickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_save, "method 'onEditClick'");
    view2131689603 = view;
    // Debounced in the same way, so a double tap on save does not run onEditClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewName = null;
    target.imageViewIcon = null;
    target.buttonDiode = null;
    target.editTextOn = null;
    target.editTextOff = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    view2131689600.setOnClickListener(null);
    view2131689600 = null;
    view2131689603.setOnClickListener(null);
    view2131689603 = null;

    this.target = null;
  }
}
