// Stand-in for the Universal Tween Engine's TweenAccessor (short name a.a.e).
package a.a;

public interface e<T> {
	/** getValues: writes the current values into returnValues, returns how many */
	int a(T target, int tweenType, float[] returnValues);

	/** setValues */
	void b(T target, int tweenType, float[] newValues);
}
