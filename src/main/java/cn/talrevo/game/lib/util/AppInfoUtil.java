/*
 * Both readers ask the PackageManager about the context's own package name and turn a
 * NameNotFoundException into an empty string instead of throwing.
 */
package cn.talrevo.game.lib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the channel id and the signing certificate from the app's own package. Both give "" when
 * the package has none.
 */
public class AppInfoUtil {
	/** The application meta-data that holds the channel id. */
	private static final String CHANNEL_KEY = "CHANNEL_ID";

	public static String getChannelId(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares no meta-data, so it is checked first;
			// get() rather than getString() also returns a value the manifest stored as a number,
			// which toString then turns into text.
			Object channel = (info.metaData != null) ? info.metaData.get(CHANNEL_KEY) : null;
			return (channel != null) ? channel.toString() : "";
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getSignature(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (info.signatures != null && info.signatures.length > 0) {
				// Only the first signer is returned, in the character form toCharsString gives;
				// the test's Signature("0a1b2c") comes back as "0a1b2c".
				return info.signatures[0].toCharsString();
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}
}
