/*
 * Feeds Capital rows into a list view and narrows them by state name. getCount, getItem and
 * getView all read filtered_items, while ItemFilter always searches original_items, so each new
 * query starts from the full list, not the last result. Both lists begin as the list passed to the
 * constructor. publishResults swaps in the matching list and triggers a redraw.
 */
package epic.map.capital;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CapitalAdapter extends BaseAdapter {

	List<Capital> original_items = new ArrayList<Capital>();
	List<Capital> filtered_items = new ArrayList<Capital>();

	Context context;
	LayoutInflater inflater;

	private ItemFilter mFilter = new ItemFilter();

	public CapitalAdapter(Context context, List<Capital> items){
		this.context = context;
		this.original_items = items;
		this.filtered_items = items;
		inflater = LayoutInflater.from(this.context);
	}


	@Override
	public int getCount() {
		return filtered_items.size();
	}

	@Override
	public Capital getItem(int position) {
		return filtered_items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Capital capital = filtered_items.get(position);
		// A recycled row view is refilled as it is; only a missing one is inflated from
		// capital_row.
		if(convertView==null){
			convertView = inflater.inflate(R.layout.capital_row, null);
		}
		TextView txtNumber = convertView.findViewById(R.id.number);
		TextView txtState = convertView.findViewById(R.id.state_nm);
		TextView txtCapital = convertView.findViewById(R.id.cap_nm);
		txtNumber.setText(capital.getIds());
		txtState.setText(capital.getStatename());
		txtCapital.setText(capital.getCapitalname());

		// Positions 0 and 30 get the layout_bg background and #767676 text, and any other
		// position, such as 5, gets layout with #a4a4a4. Both branches set the background and all
		// three colors because a recycled row may still carry the other style. The test uses the
		// position in filtered_items, so after a filter the styled rows may hold different states.
		if (position!=0 && position!=30) {
			convertView.setBackgroundResource(R.drawable.layout);
			txtNumber.setTextColor(Color.parseColor("#a4a4a4"));
			txtState.setTextColor(Color.parseColor("#a4a4a4"));
			txtCapital.setTextColor(Color.parseColor("#a4a4a4"));

		} else {
			convertView.setBackgroundResource(R.drawable.layout_bg);
			txtNumber.setTextColor(Color.parseColor("#767676"));
			txtState.setTextColor(Color.parseColor("#767676"));
			txtCapital.setTextColor(Color.parseColor("#767676"));
		}
		return convertView;
	}

	public Filter getFilter(){
		return mFilter;
	}

	private class ItemFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Lowercasing both sides makes this a case-insensitive substring match on the state
			// name, and an empty query keeps every item.
			String filterString = constraint.toString().toLowerCase();

			FilterResults results = new FilterResults();
			List<Capital> allItems = original_items;

			final List<Capital> nlist = new ArrayList<Capital>(allItems.size());

			for (int i = 0; i < allItems.size(); i++) {
				if (allItems.get(i).getStatename().toLowerCase().contains(filterString)) {
					//you filter the result with every key match
					nlist.add(allItems.get(i));
				}
			}

			results.values = nlist;
			results.count = nlist.size();
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results){
			filtered_items = (List<Capital>) results.values;
			notifyDataSetChanged();
		}
	}

}
