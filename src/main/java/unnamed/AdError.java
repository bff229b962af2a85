/*
 * Holds an ad error's code, message, domain and optional cause, and converts the error either to
 * an AdErrorParcel or to JSON with the keys Code, Message, Domain and Cause.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.AdErrorParcel;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {
	public final String domain;
	private final AdError cause;
	public final int code;
	public final String message;

	public AdError(int code, String message, String domain) {
		this(code, message, domain, (AdError) null);
	}

	public AdError(int code, String message, String domain, AdError cause) {
		this.code = code;
		this.message = message;
		this.domain = domain;
		this.cause = cause;
	}

	public final AdErrorParcel toAdErrorParcel() {
		// Only one level of cause reaches the parcel; the cause's own cause is passed as null.
		var causeErrorParcel = this.cause == null ? (AdErrorParcel)null : new AdErrorParcel(this.cause.code, this.cause.message, this.cause.domain, (AdErrorParcel)null, null);

		return new AdErrorParcel(this.code, this.message, this.domain, causeErrorParcel, null);
	}

	public JSONObject toJson() throws JSONException {
		var json = new JSONObject();

		json.put("Code", this.code);
		json.put("Message", this.message);
		json.put("Domain", this.domain);
		if (this.cause == null) {
			// A missing cause is written as the string "null", not JSON null; a present cause
			// recurses through toJson, so the whole chain nests.
			json.put("Cause", "null");
		} else {
			json.put("Cause", this.cause.toJson());
		}

		return json;
	}

	@Override
	public String toString() {
		try {
			return toJson().toString(2);
		} catch (JSONException e) {
			return "Error forming toString output.";
		}
	}
}
