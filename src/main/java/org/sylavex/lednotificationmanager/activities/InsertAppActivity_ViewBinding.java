/*
 * Connects InsertAppActivity's annotated fields, click handlers and color resource to a view tree,
 * and undoes the view parts on unbind. The constructor finds six views by id and type into the
 * target's fields. It attaches debounced click listeners to the select-color and save views, which
 * call the target's methods. It then resolves colorPrimary through the source view's theme. unbind
 * nulls the view fields, detaches both listeners and can succeed only once.
 */
package org.sylavex.lednotificationmanager.activities;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.sylavex.lednotificationmanager.R;

public class InsertAppActivity_ViewBinding<T extends InsertAppActivity> implements Unbinder {
  protected T target;

  /**
   * Select-color view, kept so unbind can detach its listener.
   */
  private View view2131689610;

  /**
   * Save view, kept so unbind can detach its listener.
   */
  private View view2131689614;

  @UiThread
  public InsertAppActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.autoCompleteTextViewName = Utils.findRequiredViewAsType(source, R.id.insert_app_name, "field 'autoCompleteTextViewName'", AutoCompleteTextView.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.insert_app_icon, "field 'imageViewIcon'", ImageView.class);
    target.editTextTimeOn = Utils.findRequiredViewAsType(source, R.id.insert_time_on, "field 'editTextTimeOn'", EditText.class);
    target.editTextTimeOff = Utils.findRequiredViewAsType(source, R.id.insert_time_off, "field 'editTextTimeOff'", EditText.class);
    target.buttonDiode = Utils.findRequiredViewAsType(source, R.id.insert_diode, "field 'buttonDiode'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.insert_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.insert_select_color, "method 'onSelectColorClick'");
    view2131689610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectColorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.insert_save, "method 'onSaveClick'");
    view2131689614 = view;
    // Debounced like the picker, so a double tap on save does not run onSaveClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    // The color is resolved with the source view's own theme, so theme attributes in the resource
    // use that context.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.colorPrimary = Utils.getColor(res, theme, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.autoCompleteTextViewName = null;
    target.imageViewIcon = null;
    target.editTextTimeOn = null;
    target.editTextTimeOff = null;
    target.buttonDiode = null;
    target.recyclerView = null;

    // colorPrimary is left as is because it holds a value rather than a view. Listeners are
    // removed before the references are dropped.
    view2131689610.setOnClickListener(null);
    view2131689610 = null;
    view2131689614.setOnClickListener(null);
    view2131689614 = null;

    this.target = null;
  }
}
