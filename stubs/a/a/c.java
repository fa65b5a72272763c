// Stand-in for the Universal Tween Engine's Timeline (short name a.a.c), sequences only.
package a.a;

import java.util.ArrayList;
import java.util.List;

public class c extends a_2<c> {
	/** children in order; a Float is a pause */
	private final List<Object> children = new ArrayList<>();

	/** createSequence */
	public static c m() {
		return new c();
	}

	/** push */
	public c a(d tween) {
		children.add(tween);
		return this;
	}

	/** pushPause */
	public c d(float pause) {
		children.add(pause);
		return this;
	}

	@Override
	float duration() {
		float sum = 0;
		for (Object child : children) {
			sum += child instanceof d ? ((d) child).duration() : (Float) child;
		}
		return sum;
	}

	@Override
	void begin() {
	}

	@Override
	void render(float t) {
		float offset = 0;
		for (Object child : children) {
			if (t < offset) {
				return;
			}
			if (child instanceof d) {
				((d) child).seek(t - offset);
				offset += ((d) child).duration();
			} else {
				offset += (Float) child;
			}
		}
	}
}
