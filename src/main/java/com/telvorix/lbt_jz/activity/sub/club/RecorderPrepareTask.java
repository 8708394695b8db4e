/*
 * AsyncTask that builds the MediaRecorder for one recording. prepareRecording runs on the
 * background thread, configures the recorder, fills in the activity's four output paths and
 * publishes a progress value. updateRecordingState then runs on the UI thread and either prepares
 * and starts the recorder or, if a release cleared recording in the meantime, discards it. The
 * result is always null.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.common.Constants;

import java.io.File;

class RecorderPrepareTask extends AsyncTask
{
    final SmallVideoMainActivity activity;

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return prepareRecording((Integer[])aobj);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        postResult((Integer)obj);
    }

    @Override
    protected final void onProgressUpdate(Object aobj[])
    {
        updateRecordingState((Integer[])aobj);
    }

    RecorderPrepareTask(SmallVideoMainActivity smallvideomainactivity)
    {
        activity = smallvideomainactivity;
    }

    // Publishes 1 when the system version is too old, 2 when the recorder is configured
    protected Integer prepareRecording(Integer ainteger[])
    {
        Integer integer;
        try
        {
            activity.mediaRecorder = new MediaRecorder();
            // MediaRecorder can use the camera only after the app unlocks it; the normal stop
            // paths call camera.lock() again.
            activity.camera.unlock();
            activity.mediaRecorder.setCamera(activity.camera);
            // The setters follow MediaRecorder's required order: sources before setProfile, then
            // output file and preview display before the prepare that updateRecordingState calls.
            activity.mediaRecorder.setAudioSource(5);
            activity.mediaRecorder.setVideoSource(1);
            // Build.VERSION.SDK is a string, so it is parsed; below 14 the recorder is left
            // unconfigured and only the hint text changes.
            if (Integer.parseInt(Build.VERSION.SDK) < 14)
            {
                publishProgress(new Integer[] {
                    Integer.valueOf(1)
                });
            } else
            {
                activity.mediaRecorder.setOnErrorListener(null);
                activity.mediaRecorder.setProfile(CamcorderProfile.get(1));
                activity.mediaRecorder.setVideoEncodingBitRate(0x186a00);
                activity.mediaRecorder.setVideoSize(activity.videoWidth, activity.videoHeight);
                activity.mediaRecorder.setOrientationHint(90);
                activity.videoFile = new File((new StringBuilder(String.valueOf(Constants.SDPATH))).append(File.separator).append("lebeitong_jz/video/").append(activity.studentId).toString());
                if (!activity.videoFile.exists())
                {
                    activity.videoFile.mkdirs();
                }
                // One millisecond timestamp names all four files so they stay paired: with l = 123
                // they are 123.mp4, 123_compress.mp4, 123.jpg and 123_preview.jpg under the
                // student's folder.
                long l = System.currentTimeMillis();
                activity.videoPath = (new StringBuilder(String.valueOf(Constants.SDPATH))).append(File.separator).append("lebeitong_jz/video/").append(activity.studentId).append("/").append(l).append(".mp4").toString();
                activity.compressPath = (new StringBuilder(String.valueOf(Constants.SDPATH))).append(File.separator).append("lebeitong_jz/video/").append(activity.studentId).append("/").append(l).append("_compress.mp4").toString();
                activity.thumbPath = (new StringBuilder(String.valueOf(Constants.SDPATH))).append(File.separator).append("lebeitong_jz/video/").append(activity.studentId).append("/").append(l).append(".jpg").toString();
                activity.previewPath = (new StringBuilder(String.valueOf(Constants.SDPATH))).append(File.separator).append("lebeitong_jz/video/").append(activity.studentId).append("/").append(l).append("_preview.jpg").toString();
                activity.mediaRecorder.setOutputFile(activity.videoPath);
                activity.mediaRecorder.setPreviewDisplay(activity.surfaceHolder.getSurface());
                publishProgress(new Integer[] {
                    Integer.valueOf(2)
                });
            }
        }
        catch (Exception exception)
        {
            // On failure no progress is published, so updateRecordingState does not run and only
            // the runnable below restores canRecord.
            exception.printStackTrace();
            // This runs off the UI thread: the dialog and the reset run on it.
            activity.runOnUiThread(new Runnable() {
                public void run()
                {
                    activity.showAlert("\u65e0\u6cd5\u5f55\u5236\u89c6\u9891\uff0c\u8bf7\u68c0\u67e5\u76f8\u5173\u6743\u9650\u662f\u5426\u5df2\u5f00\u542f");
                    activity.releaseRecorder();
                    activity.releaseCamera();
                    activity.canRecord = true;
                }
            });
        }
        // Null is returned on every path; the outcome travels only through publishProgress.
        integer = null;
        return integer;
    }

    protected void postResult(Integer integer)
    {
        super.onPostExecute(integer);
    }

    protected void updateRecordingState(Integer ainteger[])
    {
        super.onProgressUpdate(ainteger);
        // Any value other than 1 is taken as the configured signal 2.
        if (ainteger[0].intValue() == 1)
        {
            activity.hintText.setText("\u7cfb\u7edf\u7248\u672c\u4e0d\u652f\u6301\uff0c\u65e0\u6cd5\u5f55\u5236");
            return;
        }
        try
        {
            // If recording is still true, the finger is held down and the recorder starts now;
            // false means it was released while preparing.
            if (activity.recording)
            {
                activity.mediaRecorder.prepare();
                activity.mediaRecorder.start();
                activity.hintText.setText("\u677e\u5f00\u505c\u6b62\u5f55\u5236");
            } else
            {
                activity.mediaRecorder.reset();
                activity.mediaRecorder.release();
                // Nulling the field tells ProgressHandler's delayed stop that there is no recorder
                // left to stop.
                activity.mediaRecorder = null;
                activity.camera.lock();
                activity.recordButton.setImageResource(R.drawable.btn_video_white);
                activity.hintText.setText("\u6309\u4f4f\u5f00\u59cb\u5f55\u5236");
            }
            // canRecord returns to true on both branches; after a start, this lets a release of
            // two seconds or more stop the recording directly.
            activity.canRecord = true;
        }
        catch (Exception exception)
        {
            // A failed prepare or start releases both recorder and camera and lets a new press try
            // again.
            activity.releaseRecorder();
            activity.releaseCamera();
            activity.canRecord = true;
        }
    }
}
