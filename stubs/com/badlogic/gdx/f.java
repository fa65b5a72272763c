// Stand-in for libGDX's Game (short name f): hands the lifecycle to the current screen; see README.
package com.badlogic.gdx;

public abstract class f {
	private n screen;

	// create
	public abstract void a();

	// resize
	public void a(int width, int height) {
		if (screen != null) screen.a(width, height);
	}

	// render
	public void b() {
		if (screen != null) screen.a(Gdx.b.f());
	}

	// pause
	public void c() {
		if (screen != null) screen.b();
	}

	// resume
	public void d() {
		if (screen != null) screen.c();
	}

	// dispose
	public void e() {
		if (screen != null) screen.d();
	}

	public void setScreen(n screen) {
		a(screen);
	}

	// setScreen: hide the old screen, show the new one at the current size
	public void a(n screen) {
		if (this.screen != null) this.screen.d();
		this.screen = screen;
		if (screen != null) {
			screen.a();
			screen.a(Gdx.b.width, Gdx.b.height);
		}
	}
}
