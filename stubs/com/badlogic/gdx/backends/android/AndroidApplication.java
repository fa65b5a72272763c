// Stand-in for libGDX's Android backend activity: runs the game on a plain View from the main looper; see README.
package com.badlogic.gdx.backends.android;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

public class AndroidApplication extends Activity {
	private static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2, KEY_DOWN = 3, KEY_UP = 4;
	private static final long FRAME_MILLIS = 16;

	private Game listener;
	private GameView gameView;
	private boolean paused;

	// Sets the Gdx statics and returns the game's view; create and resize run once it is laid out.
	public View initializeForView(Game listener, AndroidApplicationConfiguration config) {
		// The config is ignored, unlike libGDX, which reads it for surface and input settings.
		this.listener = listener;
		Gdx.app = new Application(this);
		Gdx.graphics = new Graphics();
		Gdx.audio = new Audio();
		Gdx.input = new Input();
		Gdx.files = new Files(getAssets());
		Gdx.gl = new GL20();
		gameView = new GameView(this);
		return gameView;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (gameView != null && gameView.created && !paused) {
			paused = true;
			gameView.removeCallbacks(gameView);
			// Pause and dispose run here on the main thread; libGDX calls the listener's pause and
			// dispose on its render thread.
			listener.pause();
			if (isFinishing()) listener.dispose();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			// Resume runs here on the main thread; libGDX calls it on the render thread.
			listener.resume();
			gameView.lastFrame = SystemClock.uptimeMillis();
			gameView.schedule();
		}
	}

	// The game's view: no drawing; it runs a frame every 16 ms of the main looper and records input.
	private class GameView extends View implements Runnable {
		private final List<int[]> events = new ArrayList<>();
		private boolean created;
		private long lastFrame;

		GameView(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
			requestFocus();
		}

		@Override
		protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			if (width == 0 || height == 0) return;
			Gdx.graphics.width = width;
			Gdx.graphics.height = height;
			if (!created) {
				created = true;
				requestFocus();
				listener.create();
				listener.resize(width, height);
				lastFrame = SystemClock.uptimeMillis();
				if (!paused) schedule();
			} else {
				listener.resize(width, height);
			}
		}

		void schedule() {
			removeCallbacks(this);
			postDelayed(this, FRAME_MILLIS);
		}

		// One frame: delta time, queued input, render; then the next frame is posted.
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			Gdx.graphics.deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			deliverInput();
			listener.render();
			if (!paused) postDelayed(this, FRAME_MILLIS);
		}

		private void deliverInput() {
			Input input = Gdx.input;
			InputProcessor processor = input.processor;
			List<int[]> batch = new ArrayList<>(events);
			events.clear();
			input.justTouched = false;
			for (int[] event : batch) {
				if (event[0] == TOUCH_DOWN) input.justTouched = true;
				if (processor == null) continue;
				switch (event[0]) {
					case TOUCH_DOWN: processor.touchDown(event[1], event[2], 0, 0); break;
					case TOUCH_UP: processor.touchUp(event[1], event[2], 0, 0); break;
					case TOUCH_DRAGGED: processor.touchDragged(event[1], event[2], 0); break;
					case KEY_DOWN: processor.keyDown(event[1]); break;
					case KEY_UP: processor.keyUp(event[1]); break;
				}
			}
		}

		// Pointer 0 only; the state changes at once, the processor hears of it in the next frame.
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			Input input = Gdx.input;
			int type;
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN: type = TOUCH_DOWN; input.touched = true; break;
				case MotionEvent.ACTION_MOVE: type = TOUCH_DRAGGED; break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: type = TOUCH_UP; input.touched = false; break;
				default: return true;
			}
			input.x = (int) event.getX();
			input.y = (int) event.getY();
			events.add(new int[] {type, input.x, input.y});
			return true;
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			Gdx.input.pressed.add(keyCode);
			events.add(new int[] {KEY_DOWN, keyCode});
			return keyCode == Input.Keys.BACK && Gdx.input.catchBackKey;
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			Gdx.input.pressed.remove(keyCode);
			events.add(new int[] {KEY_UP, keyCode});
			return keyCode == Input.Keys.BACK && Gdx.input.catchBackKey;
		}
	}
}
