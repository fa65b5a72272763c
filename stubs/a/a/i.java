// Stand-in for the Universal Tween Engine's TweenManager (short name a.a.i).
package a.a;

import java.util.ArrayList;
import java.util.List;

public class i {
	private final List<a_2<?>> running = new ArrayList<>();

	void add(a_2<?> tween) {
		running.add(tween);
	}

	/** update: advances every started tween by delta; finished ones leave */
	public void a(float delta) {
		for (a_2<?> tween : new ArrayList<>(running)) {
			if (tween.advance(delta)) {
				running.remove(tween);
			}
		}
	}
}
