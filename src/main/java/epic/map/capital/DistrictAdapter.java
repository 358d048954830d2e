/*
 * Shows District rows in a list and narrows them by their statename text. getCount, getItem and
 * getView read filtered_items, while ItemFilter always searches original_items, so each query
 * starts from the full list. publishResults swaps in the new list and triggers a redraw. Both
 * lists start as the list passed to the constructor.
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

public class DistrictAdapter extends BaseAdapter {

	List<District> original_items = new ArrayList<District>();
	List<District> filtered_items = new ArrayList<District>();

	Context context;
	LayoutInflater inflater;

	private ItemFilter mFilter = new ItemFilter();

	public DistrictAdapter(Context context, List<District> items){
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
	public Object getItem(int position) {
		// The declared return type is Object, so callers must cast the row to District.
		return filtered_items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		District district = filtered_items.get(position);
		if(convertView==null){
			// Only a missing convertView is inflated from district_row, and recycled rows are
			// refilled below.
			convertView = inflater.inflate(R.layout.district_row, null);
		}
		TextView txtNumber = convertView.findViewById(R.id.id_nm);
		TextView txtName = convertView.findViewById(R.id.state_nm);

		txtNumber.setText(district.getIds());
		txtName.setText(district.getStatename());

		// The listed positions, such as 0, 14 or 747, get layout_bg with #767676 text, and any
		// other position, such as 15, gets layout with #a4a4a4. Both branches set the background
		// and both colors because a recycled row may still carry the other style. The check uses
		// the position in filtered_items, so the styled rows fall on different districts once a
		// filter is applied.
		if (position!=0 && position!=14
				&& position!=36 && position!=70
				&& position!=109 && position!=137
				&& position!=140 && position!=174
				&& position!=197 && position!=210
				&& position!=233 && position!=258
				&& position!=289 && position!=304
				&& position!=356 && position!=393
				&& position!=410 && position!=422
				&& position!=431 && position!=443
				&& position!=474 && position!=497
				&& position!=531 && position!=536
				&& position!=569 && position!=601
				&& position!=610 && position!=686
				&& position!=700 && position!=722
				&& position!=726 && position!=728
				&& position!=730 && position!=733
				&& position!=745 && position!=747 ) {
			convertView.setBackgroundResource(R.drawable.layout);
			txtNumber.setTextColor(Color.parseColor("#a4a4a4"));
			txtName.setTextColor(Color.parseColor("#a4a4a4"));

		} else {
			convertView.setBackgroundResource(R.drawable.layout_bg);
			txtNumber.setTextColor(Color.parseColor("#767676"));
			txtName.setTextColor(Color.parseColor("#767676"));
		}
		return convertView;
	}

	public Filter getFilter(){
		return mFilter;
	}

	private class ItemFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Both the query and each name are lowercased, which makes the substring test
			// case-insensitive. An empty query keeps every district.
			String filterString = constraint.toString().toLowerCase();

			FilterResults results = new FilterResults();
			List<District> allItems = original_items;

			final List<District> nlist = new ArrayList<District>(allItems.size());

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
			// This cast is unchecked, and results.values here is the List<District> that
			// performFiltering builds.
			filtered_items = (List<District>) results.values;
			notifyDataSetChanged();
		}
	}

}
