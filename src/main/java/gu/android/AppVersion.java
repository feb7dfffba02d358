package gu.android;

public final class AppVersion {
	
	/**
	 * Same values as BuildConfig's VERSION_CODE and VERSION_NAME; update both together.
	 */
	public static int versionCode = 115;
	public static String versionName = "1.1.5";
}
