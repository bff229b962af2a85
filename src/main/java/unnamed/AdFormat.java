/*
 * The six ad formats, from banner through app-open.
 */
package unnamed;

public enum AdFormat {
	BANNER,
	INTERSTITIAL,
	REWARDED,
	REWARDED_INTERSTITIAL,
	NATIVE,
	APP_OPEN_AD
}
