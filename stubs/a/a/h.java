// Stand-in for the Universal Tween Engine's TweenEquations (short name a.a.h), quadratic easings.
package a.a;

public class h {
	/** easeInQuad */
	public static final g b_3 = new g() {
		@Override
		public float a(float t) {
			return t * t;
		}
	};

	/** easeInOutQuad */
	public static final g d_3 = new g() {
		@Override
		public float a(float t) {
			return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
		}
	};
}
