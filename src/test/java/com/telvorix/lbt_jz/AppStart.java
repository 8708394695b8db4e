package com.telvorix.lbt_jz;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as a device would, from its launcher, with the server stand-in, and writes a picture of
 * each screen it shows to target/screens/ (`mvn -B test -Dtest=AppStart`).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Rule
	public Host host = new Host();

	@Test
	public void start() throws Exception {
		Activity welcome = host.launch();
		host.screenshot(welcome, "1-welcome");
		Activity next = host.follow();
		assertNotNull("the welcome screen opens the next screen", next);
		host.screenshot(next, "2-" + next.getClass().getSimpleName());
	}
}
