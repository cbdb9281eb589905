/*
 * Shows a list of IconModel entries as rows, each with a category label and an icon, and keeps one
 * row selected. Each ViewHolder binds its annotated views and colors in its constructor, and
 * setIconModel fills them whenever the RecyclerView binds a position. A click stores that row's
 * position in the adapter-wide clickedPosition and refreshes every row. The clicked row is then
 * drawn with the accent color and all others are transparent. getCurrentIconCategory reads the
 * category of whichever entry clickedPosition points at.
 */
package org.sylavex.lednotificationmanager.adapters;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.sylavex.lednotificationmanager.R;
import org.sylavex.lednotificationmanager.db.IconModel;

public class IconsAdapter extends RecyclerView.Adapter<IconsAdapter.ViewHolder> {

	private List<IconModel> modelList = new ArrayList<>();

	/**
	 * Shared by every holder. It starts at 0, so the first row counts as selected before any
	 * click. On an empty list getCurrentIconCategory then calls get(0) and throws
	 * IndexOutOfBoundsException.
	 */
	private int clickedPosition = 0;

	private Context context;

	private String currentIconCategory;

	public IconsAdapter(List<IconModel> modelList, Context context) {
		// The caller's list is kept by reference, not copied. Later edits to it appear only after
		// a notify call.
		this.modelList = modelList;
		this.context = context;

		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The parent is passed so the row's layout params apply, but attachToRoot is false because
		// the RecyclerView adds the row itself.
		View rowView = inflater.inflate(R.layout.icon_row, parent, false);

		return new ViewHolder(context, rowView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.setIconModel(modelList.get(position));
	}

	@Override
	public int getItemCount() {
		return modelList.size();
	}

	public String getCurrentIconCategory() {
		return modelList.get(clickedPosition).getCategory();
	}

	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private Context context;

		private IconModel iconModel;

		@BindView(R.id.row_icon_root_view)
		RelativeLayout rootView;

		@BindView(R.id.row_icon_icon)
		ImageView imageViewIcon;

		@BindView(R.id.row_icon_text)
		TextView textViewCategory;

		@BindColor(R.color.colorPrimary)
		int colorPrimary;

		@BindColor(R.color.colorAccent)
		int colorAccent;

		@BindColor(android.R.color.transparent)
		int transparentColor;

		public ViewHolder(Context context, View itemView) {
			super(itemView);

			this.context = context;

			itemView.setOnClickListener(this);

			// Fills the @BindView and @BindColor fields. setIconModel reads them, so binding has
			// to happen before the first bind call.
			ButterKnife.bind(this, itemView);
		}

		public void setIconModel(IconModel iconModel) {
			this.iconModel = iconModel;

			textViewCategory.setText(context.getString(iconModel.getCategoryResourceId()));

			// Context.getDrawable(int) exists only from API 21, so older devices take
			// setImageResource instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				this.imageViewIcon.setImageDrawable(context.getDrawable(iconModel.getResourceId()));
			} else {
				this.imageViewIcon.setImageResource(iconModel.getResourceId());
			}

			// Highlight the row that was last selected
			if (getAdapterPosition() == clickedPosition) {
				// getAdapterPosition returns -1 while an update is pending, which never equals
				// clickedPosition, so such a row is drawn transparent.
				rootView.setBackgroundColor(colorAccent);
			} else {
				rootView.setBackgroundColor(transparentColor);
			}


		}

		@Override
		public void onClick(View view) {
			clickedPosition = getAdapterPosition();
			// Refreshing every row, not only the new one, is what removes the highlight from the
			// previously selected row without storing its position.
			IconsAdapter.this.notifyDataSetChanged();
		}
	}
}
