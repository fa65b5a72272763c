// Stand-in for libGDX's Game: hands the lifecycle to the current screen; see README.
package com.badlogic.gdx;

public abstract class Game {
	private Screen screen;

	public abstract void create();

	public void resize(int width, int height) {
		if (screen != null) screen.resize(width, height);
	}

	public void render() {
		if (screen != null) screen.render(Gdx.graphics.getDeltaTime());
	}

	public void pause() {
		if (screen != null) screen.pause();
	}

	public void resume() {
		if (screen != null) screen.resume();
	}

	public void dispose() {
		if (screen != null) screen.hide();
	}

	// Hide the old screen, show the new one at the current size.
	public void setScreen(Screen screen) {
		if (this.screen != null) this.screen.hide();
		this.screen = screen;
		if (screen != null) {
			screen.show();
			screen.resize(Gdx.graphics.width, Gdx.graphics.height);
		}
	}
}
