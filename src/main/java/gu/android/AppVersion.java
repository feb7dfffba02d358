package gu.android;

import com.game.vivo.BuildConfig;

/**
 * Exposes the BuildConfig version code and name as non-final static fields.
 */
public final class AppVersion {
	
	public static int versionCode = BuildConfig.VERSION_CODE;
	public static String versionName = BuildConfig.VERSION_NAME;
}
