/*
 * Asks the ads consent SDK whether the user's location is in the EEA or unknown, then stores an
 * int under "ads_const" in the "pref_ads" preferences. Outside the EEA it stores 0 at once.
 * Inside, a dialog lets the user choose: the yes row stores 0 and the no row stores 1, and either
 * one closes the dialog and the screen. The text view shows which case applied. A failed update
 * leaves both the preference and the text unchanged.
 */
package epic.map.capital;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ChangeConsent_Activity extends AppCompatActivity {

	TextView txtConcent;
	SharedPreferences spref;
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_consent);
		spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
		// One editor serves the callback and both dialog buttons, and each write is followed by
		// commit, which saves synchronously.
		editor = spref.edit();
		txtConcent = findViewById(R.id.txtConcent);

		ConsentInformation consentInformation = ConsentInformation.getInstance(this);
		String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
		consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
			@Override
			public void onConsentInfoUpdated(ConsentStatus consentStatus) {
				// User's consent status successfully updated.
				if(ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
					txtConcent.setText("You are in EEA Country ");
					// The consent answer arrives asynchronously, so the dialog is shown only while
					// the activity is not finishing. Showing a dialog on a finishing activity can
					// fail.
					if(!isFinishing()) {
						showdailog();
					}
				}else{
					txtConcent.setText("You are not in EEA Country ");
					editor.putInt("ads_const", 0);
					editor.commit();
				}

			}

			@Override
			public void onFailedToUpdateConsentInfo(String errorDescription) {
				// User's consent status failed to update.
			}
		});

	}


	private void showdailog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.consent_form_epic);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		LinearLayout lin_yes = dialog.findViewById(R.id.lin_yes);
		LinearLayout lin_no = dialog.findViewById(R.id.lin_no);
		TextView txt_privacy = dialog.findViewById(R.id.txt_privacy);

		txt_privacy.setText(Html.fromHtml("<a href='http://privacy.example'>Learn how our partners will collect and use data under our Privacy Policy.</a>"));
		txt_privacy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChangeConsent_Activity.this, Privacy_Policy_activity.class);
				// If a Privacy_Policy_activity is already in the task, CLEAR_TOP removes the
				// activities above it so that one comes to the front.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});


		lin_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				editor.putInt("ads_const", 0);
				editor.commit();
				dialog.dismiss();
				finish();
			}
		});


		lin_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				editor.putInt("ads_const", 1);
				editor.commit();
				dialog.dismiss();
				finish();
			}
		});

		dialog.show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
