// Stand-in for the Universal Tween Engine's Tween (short name a.a.d): to/from through registered accessors.
package a.a;

import java.util.HashMap;
import java.util.Map;

public class d extends a_2<d> {
	private static final Map<Class<?>, e<?>> accessors = new HashMap<>();

	private final Object target;
	private final int type;
	private final float length;
	private final boolean from;
	private float[] targets = new float[0];
	private g ease = h.d_3;
	private e<Object> accessor;
	private float[] start, end, values;

	private d(Object target, int type, float length, boolean from) {
		this.target = target;
		this.type = type;
		this.length = length;
		this.from = from;
	}

	/** registerAccessor */
	public static void a(Class<?> someClass, e<?> defaultAccessor) {
		accessors.put(someClass, defaultAccessor);
	}

	/** to */
	public static d a(Object target, int tweenType, float duration) {
		return new d(target, tweenType, duration, false);
	}

	/** from */
	public static d b(Object target, int tweenType, float duration) {
		return new d(target, tweenType, duration, true);
	}

	/** target */
	public d d(float targetValue) {
		targets = new float[] {targetValue};
		return this;
	}

	/** ease */
	public d a(g equation) {
		ease = equation;
		return this;
	}

	@Override
	float duration() {
		return length;
	}

	@Override
	@SuppressWarnings("unchecked")
	void begin() {
		for (Class<?> k = target.getClass(); k != null && accessor == null; k = k.getSuperclass()) {
			accessor = (e<Object>) accessors.get(k);
		}
		if (accessor == null) {
			throw new RuntimeException("No TweenAccessor was found for the target");
		}
		float[] current = new float[3];
		int n = accessor.a(target, type, current);
		start = new float[n];
		end = new float[n];
		for (int j = 0; j < n; j++) {
			start[j] = from ? targets[j] : current[j];
			end[j] = from ? current[j] : targets[j];
		}
		values = new float[n];
	}

	@Override
	void render(float t) {
		if (t >= length) {
			System.arraycopy(end, 0, values, 0, values.length);
		} else {
			float s = ease.a(Math.max(0, t) / length);
			for (int j = 0; j < values.length; j++) {
				values[j] = start[j] + (end[j] - start[j]) * s;
			}
		}
		accessor.b(target, type, values);
	}
}
