/*
 * Robolectric tests of ChangeConsent_Activity running against the stub consent service, whose EEA
 * answer comes from the device locale. Without a qualifier the tests expect a non-EEA answer,
 * while de-rDE puts the locale's country in the stub's EEA list. The tests check the stored
 * ads_const value for each path, the yes and no choices in the dialog, pressing back before any
 * answer, and the privacy link that opens the policy page.
 */
package epic.map.capital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeConsentActivityTest {

	ChangeConsent_Activity open() {
		ChangeConsent_Activity activity = Robolectric.buildActivity(ChangeConsent_Activity.class).setup().get();
		// The stub posts its answer to the main looper, so idling the looper runs the consent
		// callback before the test inspects the activity.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	int adsConst(Context context) {
		// The default of -1 tells "never written" apart from the stored values 0 and 1.
		return context.getSharedPreferences("pref_ads", Context.MODE_PRIVATE).getInt("ads_const", -1);
	}

	@Test
	public void outsideEeaSaysSoAndStoresZero() {
		ChangeConsent_Activity activity = open();
		TextView txt = activity.findViewById(R.id.txtConcent);
		assertEquals("You are not in EEA Country ", txt.getText().toString());
		assertEquals(0, adsConst(activity));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void inEeaDialogYesStoresZeroAndNoStoresOne() {
		ChangeConsent_Activity activity = open();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.lin_no).performClick();
		assertEquals(1, adsConst(activity));
		assertTrue(activity.isFinishing());

		activity = open();
		ShadowDialog.getLatestDialog().findViewById(R.id.lin_yes).performClick();
		assertEquals(0, adsConst(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void backBeforeAnswerShowsNoDialog() {
		// Only create() runs, and the looper is idled only after onBackPressed, so any answer the
		// stub posted is delivered after back; the test expects no dialog then.
		ChangeConsent_Activity activity = Robolectric.buildActivity(ChangeConsent_Activity.class).create().get();
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void privacyTextOpensPolicyPage() {
		ChangeConsent_Activity activity = open();
		ShadowDialog.getLatestDialog().findViewById(R.id.txt_privacy).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Privacy_Policy_activity.class.getName(), intent.getComponent().getClassName());

		Privacy_Policy_activity policy = Robolectric.buildActivity(Privacy_Policy_activity.class, intent).setup().get();
		ViewGroup content = policy.findViewById(android.R.id.content);
		// The policy WebView is the only child of the content frame, and its shadow records the
		// URL passed to loadUrl.
		assertEquals("http://privacy.example", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
	}
}
