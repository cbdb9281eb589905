package org.sylavex.lednotificationmanager.adapters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests installed apps by their visible label. The filter keeps the packages whose label
 * contains the typed text, ignoring case.
 */
public class AutocompleteAppsAdapter extends BaseAdapter implements Filterable {

	private Context context;

	private List<PackageInfo> applications;

	/**
	 * The packages that the dropdown shows now, in the order shown.
	 */
	private List<PackageInfo> filteredApplications;

	public AutocompleteAppsAdapter(Context context, List<PackageInfo> applications) {
		this.context = context;
		this.applications = applications;
		this.filteredApplications = applications;
	}

	public List<PackageInfo> getFilteredApplications() {
		return filteredApplications;
	}

	@Override
	public int getCount() {
		return filteredApplications.size();
	}

	@Override
	public Object getItem(int position) {
		return filteredApplications.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
		}
		((TextView) convertView).setText(getLabel(filteredApplications.get(position)));
		return convertView;
	}

	private String getLabel(PackageInfo packageInfo) {
		return packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				List<PackageInfo> matching = new ArrayList<>();
				String typed = constraint == null ? "" : constraint.toString().toLowerCase();
				for (PackageInfo packageInfo : applications) {
					if (getLabel(packageInfo).toLowerCase().contains(typed)) {
						matching.add(packageInfo);
					}
				}
				FilterResults results = new FilterResults();
				results.values = matching;
				results.count = matching.size();
				return results;
			}

			@Override
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence constraint, FilterResults results) {
				filteredApplications = (List<PackageInfo>) results.values;
				notifyDataSetChanged();
			}

			@Override
			public CharSequence convertResultToString(Object resultValue) {
				return getLabel((PackageInfo) resultValue);
			}
		};
	}
}
