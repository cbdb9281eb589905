/*
 * Wires an IconsAdapter.ViewHolder to its row layout. The constructor looks up three required
 * child views of source by id and stores them in the holder's fields, then resolves three colors
 * from the source context's resources and theme. unbind clears only the view references, leaving
 * the color ints in place, and then drops target, so a second call throws IllegalStateException.
 */
package org.sylavex.lednotificationmanager.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.sylavex.lednotificationmanager.R;

public class IconsAdapter$ViewHolder_ViewBinding<T extends IconsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IconsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the holder field in the error raised when the id is missing from the row or
    // the view there is not of the given class.
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.row_icon_icon, "field 'imageViewIcon'", ImageView.class);
    target.textViewCategory = Utils.findRequiredViewAsType(source, R.id.row_icon_text, "field 'textViewCategory'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.row_icon_root_view, "field 'rootView'", RelativeLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Both resources and theme are passed, so a color that refers to a theme attribute resolves
    // against this row's own context.
    target.colorPrimary = Utils.getColor(res, theme, R.color.colorPrimary);
    target.colorAccent = Utils.getColor(res, theme, R.color.colorAccent);
    target.transparentColor = Utils.getColor(res, theme, android.R.color.transparent);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewIcon = null;
    target.textViewCategory = null;
    target.rootView = null;

    // Clearing target here is what makes any later unbind fail at the null check above.
    this.target = null;
  }
}
