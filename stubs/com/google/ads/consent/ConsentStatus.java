// Stand-in for the ad consent service's status, which no registry serves.
package com.google.ads.consent;

public enum ConsentStatus {
	/**
	 * Only UNKNOWN here; the real enum also has PERSONALIZED and NON_PERSONALIZED.
	 */
	UNKNOWN
}
