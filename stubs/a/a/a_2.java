// Stand-in for the Universal Tween Engine's BaseTween (short name a.a.a_2), runs on a TweenManager's clock.
package a.a;

public abstract class a_2<T> {
	private static final int COMPLETE = 8;

	private f callback;
	private int triggers = COMPLETE;
	private float time;
	private boolean begun, done;

	/** setCallback */
	@SuppressWarnings("unchecked")
	public T a(f cb) {
		callback = cb;
		return (T) this;
	}

	/** setCallbackTriggers */
	@SuppressWarnings("unchecked")
	public T a(int flags) {
		triggers = flags;
		return (T) this;
	}

	/** start: the manager updates it from its next update on */
	@SuppressWarnings("unchecked")
	public T a(i manager) {
		manager.add(this);
		return (T) this;
	}

	abstract float duration();

	/** Reads the start values when the tween begins. */
	abstract void begin();

	/** Applies local time t (clamped to 0..duration by the tween). */
	abstract void render(float t);

	/** Called by the manager; true once finished. */
	boolean advance(float delta) {
		time += delta;
		return seek(time);
	}

	/** Moves to local time t; finishes once t strictly exceeds the duration. */
	boolean seek(float t) {
		if (done) {
			return true;
		}
		if (!begun) {
			begun = true;
			begin();
		}
		render(t);
		if (t > duration()) {
			done = true;
			fire(COMPLETE);
		}
		return done;
	}

	private void fire(int trigger) {
		if (callback != null && (triggers & trigger) != 0) {
			callback.a(trigger, this);
		}
	}
}
