/*
 * Tests that DisplayRecorderService drives a screen capture it is handed, using a stub projection
 * binder in place of the system's grant. The test puts the stub in a result-data intent and starts
 * the service with it. It then sends the stop action and waits for the service's end report. Both
 * checks read flags the stub sets when the service calls start() or stop().
 */
package com.daldalio.ctjl.teacher.ui.explain;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Bundle;

import com.daldalio.ctjl.teacher.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The screen recorder service: given the screen capture the user granted, it starts
 * the recorder and stops it when the recording screen asks, then reports the end.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayRecorderServiceTest {

    @Test
    public void theRecorderStartsAndStopsWhenAsked() {
        Host.login("13800000061", com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum.TEACHER);
        Application app = RuntimeEnvironment.getApplication();
        HostProjection projection = new HostProjection();
        Bundle grant = new Bundle();
        // The stub binder is stored under the media projection extra key, so reading the
        // projection from the result data yields this stub and not a real grant.
        grant.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection);
        // One AVC encoder name and an empty AAC list are passed, giving the service a video
        // encoder and no audio encoder.
        Intent intent = new Intent(app, DisplayRecorderService.class)
                .putExtra("EXTRA_KEY_MEDIA_PROJECTION_RESULT_CODE", Activity.RESULT_OK)
                .putExtra("EXTRA_KEY_MEDIA_PROJECTION_RESULT_DATA", new Intent().putExtras(grant))
                .putExtra("EXTRA_KEY_RECORD_AVC_CODE_INFO_NAMES", new ArrayList<>(Collections.singletonList("c2.host.avc.encoder")))
                .putExtra("EXTRA_KEY_RECORD_AAC_CODE_INFO_NAMES", new ArrayList<String>());
        // create() then startCommand(flags 0, startId 1) runs onCreate and onStartCommand, so the
        // projection has been started before the first assertion.
        Robolectric.buildService(DisplayRecorderService.class, intent).create().startCommand(0, 1);
        assertTrue(projection.started);

        // The recording screen's stop button.
        app.sendBroadcast(new Intent("com.daldalio.ctjl.teacher.action.SCREEN_RECORD_STOP"));
        // Waiting for the ON_STOP broadcast places the check on projection.stopped after the
        // service has reported the end of the recording.
        Host.waitUntil("recording ended", () -> shadowOf(app).getBroadcastIntents().stream().anyMatch(
                sent -> "com.daldalio.ctjl.teacher.action.SCREEN_RECORD_ON_STOP".equals(sent.getAction())), 10000);
        assertTrue(projection.stopped);
    }

    /**
     * The host's screen capture grant, as the system hands it to the app.
     */
    static class HostProjection extends IMediaProjection.Stub {
        /**
         * volatile, so a write to either flag on another thread is visible to the test thread that
         * reads it.
         */
        volatile boolean started;
        volatile boolean stopped;

        @Override
        public void start(IMediaProjectionCallback callback) {
            started = true;
        }

        @Override
        public void stop() {
            stopped = true;
        }

        @Override
        public boolean canProjectAudio() {
            return false;
        }

        @Override
        public boolean canProjectVideo() {
            return true;
        }

        @Override
        public boolean canProjectSecureVideo() {
            return false;
        }

        @Override
        public int applyVirtualDisplayFlags(int flags) {
            return flags;
        }

        @Override
        public void registerCallback(IMediaProjectionCallback callback) {
        }

        @Override
        public void unregisterCallback(IMediaProjectionCallback callback) {
        }

        @Override
        public ActivityOptions.LaunchCookie getLaunchCookie() {
            return null;
        }

        @Override
        public int getTaskId() {
            return -1;
        }

        @Override
        public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) {
        }

        @Override
        public void setTaskId(int taskId) {
        }

        /**
         * Reports the grant as valid until stop() has been called, and invalid after that.
         */
        @Override
        public boolean isValid() {
            return !stopped;
        }

        @Override
        public void notifyVirtualDisplayCreated(int displayId) {
        }
    }
}
