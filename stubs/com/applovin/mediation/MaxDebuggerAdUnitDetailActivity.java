// Stand-in for the AppLovin SDK's MaxDebuggerAdUnitDetailActivity: a plain activity, named only as
// the activity handed to its debugger's helper.
package com.applovin.mediation;

import android.app.Activity;

/**
 * A plain activity.
 */
public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
