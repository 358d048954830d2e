/*
 * Parses two string-array resources into lists of Capital and District objects and gives each list
 * its own adapter. One ListView shows one of the two lists at a time. The search field and the
 * switch button both call filter(), which applies the current search text to whichever adapter is
 * attached, so switching lists re-filters the new list with the text already typed. A third button
 * opens the consent screen.
 */
package epic.map.capital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: one searchable list showing either the capitals or the districts.
 */
public class MainActivity extends AppCompatActivity {

	CapitalAdapter capitalAdapter;
	DistrictAdapter districtAdapter;
	ListView list;
	EditText search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Each row is "number|name|capital"; the districts have no capital.
		List<Capital> capitals = new ArrayList<Capital>();
		for (String row : getResources().getStringArray(R.array.capitals)) {
			// The pipe is escaped because split takes a regex. split also drops trailing empty
			// fields, so a capital row like "1|Name|" gives only two fields and f[2] throws.
			String[] f = row.split("\\|");
			Capital capital = new Capital();
			capital.setIds(f[0]);
			capital.setStatename(f[1]);
			capital.setCapitalname(f[2]);
			capitals.add(capital);
		}
		List<District> districts = new ArrayList<District>();
		for (String row : getResources().getStringArray(R.array.districts)) {
			String[] f = row.split("\\|");
			District district = new District();
			district.setIds(f[0]);
			district.setStatename(f[1]);
			districts.add(district);
		}
		capitalAdapter = new CapitalAdapter(this, capitals);
		districtAdapter = new DistrictAdapter(this, districts);

		list = findViewById(R.id.list);
		list.setAdapter(capitalAdapter);
		search = findViewById(R.id.search);
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				filter();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		final Button btnSwitch = findViewById(R.id.btn_switch);
		btnSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The attached adapter is compared by identity with capitalAdapter, so each click
				// toggles between the two lists.
				boolean toDistricts = list.getAdapter() == capitalAdapter;
				list.setAdapter(toDistricts ? districtAdapter : capitalAdapter);
				// The label names the other list, the one a further click would show.
				btnSwitch.setText(toDistricts ? R.string.capitals : R.string.districts);
				// Without this the newly attached list would ignore the search text already in the
				// field.
				filter();
			}
		});

		findViewById(R.id.btn_consent).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, ChangeConsent_Activity.class));
			}
		});
	}

	private void filter() {
		if (list.getAdapter() == capitalAdapter) {
			capitalAdapter.getFilter().filter(search.getText());
		} else {
			districtAdapter.getFilter().filter(search.getText());
		}
	}
}
