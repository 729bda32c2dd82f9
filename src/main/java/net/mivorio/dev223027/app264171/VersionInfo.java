/*
 * Looks up the app's own versionName through the package manager; if the lookup throws
 * NameNotFoundException, the initial empty value is returned.
 */
package net.mivorio.dev223027.app264171;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Get version info of current app.
 */
final class VersionInfo {
	
	static String getVersionName(Context context) {
		String packageName = context.getPackageName();
		String versionName = "";
		try {
			PackageInfo packageInfo = 
					context.getPackageManager().getPackageInfo(packageName, 
							PackageManager.GET_META_DATA);
			versionName = packageInfo.versionName;			
		} catch (PackageManager.NameNotFoundException e) {				
		}
		return(versionName);
	}
}
