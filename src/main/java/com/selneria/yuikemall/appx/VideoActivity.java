/*
 * Full-screen video player: onCreate takes the URI from the launching intent's "video_uri" extra,
 * starts playback with a media controller, and closes the screen if the extra is empty or the URI
 * cannot be set. The exit button and the end of playback both lead to finish(), the latter after a
 * one second delay. The URI and current position are saved when state is saved, and on restore
 * playback seeks to just before the saved position if the URI still matches. onDestroy stops
 * playback and detaches the controller.
 */
package com.selneria.yuikemall.appx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.selneria.beautymall.R;
import com.selneria.yuikemall.control.YkImageView;

public class VideoActivity extends Activity implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    private VideoView video_view;
    /**
     * Default only: onCreate always replaces it with the intent extra, and the restored URI is
     * compared against that replaced value.
     */
    private String path = "http://117.27.153.201/youku/6977DD60D1C33768760A25246/030020010051F08F79B7B40247A48FE33FE303-AB5E-A0E4-FBAC-FE33990D05E4.mp4";
    private YkImageView exit_fullscreen;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("video_uri", path);
        // Position in milliseconds, read back under the same key by onRestoreInstanceState.
        outState.putInt("video_position", video_view.getCurrentPosition());
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("video_uri")) {
            String video_uri = savedInstanceState.getString("video_uri");
            int video_position = savedInstanceState.getInt("video_position", 0);

            // resume slightly before the saved position
            video_position -= 2000;

            // The seek only applies when the saved URI equals the one onCreate has already set
            // from the intent.
            if (video_uri != null && video_uri.equals(path) && video_position > 0) {
                video_view.seekTo(video_position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == exit_fullscreen) {
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.selneria_video_activity);

        // Clearing the force-not-fullscreen flag first lets the fullscreen flag below take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.video_view = (VideoView) findViewById(R.id.surface_view);
        this.exit_fullscreen = (YkImageView) findViewById(R.id.exit_fullscreen);
        this.exit_fullscreen.setOnClickListener(this);
        this.path = this.getIntent().getStringExtra("video_uri");

        // No URI in the intent means nothing to play, so the screen closes, and the return keeps
        // the empty path away from Uri.parse.
        if (TextUtils.isEmpty(this.path)) {
            this.finish();
            return;
        }

        try{
            video_view.setVideoURI(Uri.parse(path));
        }catch (Exception e){
            // Any failure while setting the URI closes the screen instead of leaving a player with
            // no source.
            finish();
            return;
        }

        MediaController mMediaController = new MediaController(this);
        video_view.setMediaController(mMediaController);
        video_view.requestFocus();
        video_view.start();
        video_view.setOnErrorListener(this);
        video_view.setOnCompletionListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is torn down, then detaches the controller.
        video_view.stopPlayback();
        video_view.setMediaController(null);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Posting on the view delays the close by 1000 ms and runs it on the main thread.
        video_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error unhandled, so VideoView's default error handling runs.
        return false;
    }
}
