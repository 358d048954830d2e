/*
 * Installs MultiDex support when the application object is created, after the base onCreate.
 */
package epic.map.capital;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class App extends MultiDexApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		MultiDex.install(this);
	}

}
