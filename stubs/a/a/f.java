// Stand-in for the Universal Tween Engine's TweenCallback (short name a.a.f).
package a.a;

public interface f {
	/** onEvent */
	void a(int type, a_2<?> source);
}
