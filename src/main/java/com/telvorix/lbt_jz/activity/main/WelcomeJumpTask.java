/*
 * A Runnable whose only action is to send the welcome screen to its login step.
 */
package com.telvorix.lbt_jz.activity.main;

class WelcomeJumpTask implements Runnable {
    final WelcomeActivity activity;

    WelcomeJumpTask(WelcomeActivity welcomeactivity) {
        super();
        activity = welcomeactivity;
    }

    public void run() {
        activity.goToLogin();
    }
}
