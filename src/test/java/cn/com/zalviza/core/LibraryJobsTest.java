/*
 * Exercises two library packages under Robolectric. The first test fetches a file and an image
 * through the resource manager, and the second checks which recorder is chosen for a camera. The
 * download test waits for its listener callbacks through waitFor. Because waitFor idles the main
 * looper between polls, callbacks posted to the main thread run during the wait.
 */
package cn.com.zalviza.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.renrelor.exception.BaseException;
import com.renrelor.network.RequestHandle;
import com.renrelor.resource.Resource;
import com.renrelor.resource.ResourceListener;
import com.renrelor.resource.ResourceManager;
import com.renrelor.resource.ResourceManagerBuilder;
import com.renrelor.widget.AsyncImageView;
import com.telvorix.lbt_jz.Host;
import com.telvorix.lbt_jz.HostRunner;
import com.telvorix.lbt_jz.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Area K: the library packages that came with the app, through their main calls as the README shows them. */
@RunWith(HostRunner.class)
public class LibraryJobsTest {
	@Rule
	public Host host = new Host();

	/**
	 * K1: the resource manager fetches a file from the server into its cache and reports its progress; an image goes
	 * to its bitmap cache and shows in the async image widget.
	 */
	@Test
	public void resourceManagerFetchesIntoItsCacheWithProgress() throws Exception {
		Context context = host.app();
		// A disk-cached manager named "files"; the image loaded later by AsyncImageView is checked
		// against this manager's bitmap cache.
		ResourceManager manager = new ResourceManagerBuilder().setCacheName("files").enableDiskCache().build(context);
		Resource resource = new Resource(context.getString(R.string.debug_url) + "/media/story1.wav");
		AtomicReference<File> got = new AtomicReference<>();
		AtomicReference<BaseException> failed = new AtomicReference<>();
		// total starts at -1, so the later check against the file length fails unless at least one
		// progress report arrived. The last report must show every byte read, which means current
		// equals total.
		AtomicLong current = new AtomicLong(), total = new AtomicLong(-1);
		manager.loadWithProgress(resource, new ResourceListener() {
			public void onComplete(RequestHandle<File> handle, File file) {
				got.set(file);
			}

			public void onFailure(RequestHandle<File> handle, BaseException e) {
				failed.set(e);
			}
		}, progress -> {
			current.set(progress.getCurrent());
			total.set(progress.getTotal());
		});
		// Stops on the first of the two outcomes; the assertNull that follows tells which one it
		// was.
		waitFor(() -> got.get() != null || failed.get() != null);
		assertNull(failed.get());
		assertTrue(manager.isCached(resource));
		// The progress total must match the size of the file that reached the cache, byte for
		// byte.
		assertEquals(got.get().length(), total.get());
		assertEquals(total.get(), current.get());

		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		AsyncImageView image = new AsyncImageView(screen);
		// A gray ColorDrawable shows until loading ends, so the BitmapDrawable check below passes
		// only once the real image has arrived.
		image.setDefaultDrawable(new ColorDrawable(Color.GRAY));
		screen.setContentView(image);
		image.setResource(new Resource(context.getString(R.string.debug_url) + "/media/kid_1.png"));
		waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
		assertTrue(manager.isBitmapCached(image.getResource()));
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls every 20 ms for up to 20000 ms, about a thousand rounds, idling the main looper
		// each round. On timeout it returns quietly, and the assertions after it fail instead.
		for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** K2: the recorder is set up on the camera chosen, here the UM030C stand-in. */
	@Test
	public void recorderIsSetUpOnTheChosenCamera() {
		// The camera choice is a static field, so it must be set before getRecorder picks the
		// recorder class from it.
		Manager.cameraId = Manager.CameraID.CAMERA_UM030C;
		assertTrue(RecorderBase.getRecorder() instanceof UmRecorder);
	}
}
