// Stand-in for the ad consent service, which no registry serves: it asks no server, answers later
// on the main looper, and tells the EEA from the country of the device's locale.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class ConsentInformation {

	private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
			"EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
			"RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO");

	private final Context context;

	private ConsentInformation(Context context) {
		this.context = context;
	}

	public static ConsentInformation getInstance(Context context) {
		return new ConsentInformation(context);
	}

	public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Always UNKNOWN, and publisherIds is ignored; the real service reports the status
				// its server returns.
				listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
			}
		});
	}

	public boolean isRequestLocationInEeaOrUnknown() {
		String country = context.getResources().getConfiguration().locale.getCountry();
		return country.isEmpty() || EEA.contains(country);
	}
}
