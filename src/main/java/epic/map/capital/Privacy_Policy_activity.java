/*
 * Builds a WebView in code, makes it the whole content view and loads the fixed policy URL into
 * it, with no layout resource.
 */
package epic.map.capital;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the privacy policy page that the consent dialog's link names.
 */
public class Privacy_Policy_activity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl("http://privacy.example");
	}
}
