// Stand-in for UMeng's MobclickAgent (analytics service): records nothing and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {
    /** Marks the end of the signed-in user's analytics profile. */
    public static void onProfileSignOff() {
    }
}
