// Stand-in for the push SDK's InstrumentedActivity: a plain Activity (the SDK only reported its resume/pause).
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
