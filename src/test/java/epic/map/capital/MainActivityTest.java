/*
 * Robolectric tests of MainActivity's list as built from the bundled resources. They check the row
 * counts and names, which rows are drawn as headers, case-insensitive filtering of both lists, the
 * switch to districts, and the consent button. Filtering finishes asynchronously, so type() polls
 * for the expected count.
 */
package epic.map.capital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity activity;
	ListView list;
	EditText search;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.list);
		search = activity.findViewById(R.id.search);
	}

	/** Types into the search field and waits for the filter's answer on the main looper. */
	void type(String text, int expectedCount) throws InterruptedException {
		search.setText(text);
		// Filter results come back through the main looper, so the loop sleeps and idles at most
		// 300 times (about 3 s) until the count matches. The assert that follows reports a timeout
		// as a count mismatch.
		for (int i = 0; i < 300 && list.getAdapter().getCount() != expectedCount; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(expectedCount, list.getAdapter().getCount());
	}

	boolean isHeader(int position, int textId) {
		TextView text = list.getAdapter().getView(position, null, list).findViewById(textId);
		// A row counts as a header only when its text has this grey colour.
		return text.getCurrentTextColor() == Color.parseColor("#767676");
	}

	String name(int position) {
		TextView text = list.getAdapter().getView(position, null, list).findViewById(R.id.state_nm);
		return text.getText().toString();
	}

	@Test
	public void startShowsCapitalsWithHeadersAtZeroAndThirty() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof App);
		assertEquals(38, list.getAdapter().getCount());
		assertEquals("Andhra Pradesh", name(1));
		assertEquals("Puducherry", name(37));
		for (int i = 0; i < 38; i++) {
			// Of the 38 rows, exactly rows 0 and 30 must be headers; the message names any row
			// that differs.
			assertEquals("row " + i, i == 0 || i == 30, isHeader(i, R.id.number));
		}
	}

	@Test
	public void searchFiltersCapitalsIgnoringCaseAndClearingRestores() throws Exception {
		// An upper-case query still matches five capitals, from Andhra Pradesh to Uttar Pradesh,
		// which shows that matching ignores case.
		type("PRADESH", 5);
		assertEquals("Andhra Pradesh", name(0));
		assertEquals("Uttar Pradesh", name(4));
		type("", 38);
	}

	@Test
	public void switchShowsDistrictsWhichFilterByName() throws Exception {
		activity.findViewById(R.id.btn_switch).performClick();
		assertTrue(list.getAdapter() instanceof DistrictAdapter);
		assertEquals(36, list.getAdapter().getCount());
		assertEquals("Arunachal Pradesh", name(14));
		for (int i = 0; i < 36; i++) {
			assertEquals("row " + i, i == 0 || i == 14, isHeader(i, R.id.id_nm));
		}
		// Mixed case again; the five matching districts begin with East Siang.
		type("sIaNg", 5);
		assertEquals("East Siang", name(0));
		type("", 36);
	}

	@Test
	public void consentControlOpensConsentScreen() {
		activity.findViewById(R.id.btn_consent).performClick();
		assertEquals(ChangeConsent_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
