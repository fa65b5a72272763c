// Stand-in for the Universal Tween Engine's TweenEquation (short name a.a.g).
package a.a;

public abstract class g {
	/** compute: eased progress for t in 0..1 */
	public abstract float a(float t);
}
