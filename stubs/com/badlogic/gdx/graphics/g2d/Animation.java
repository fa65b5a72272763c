// Stand-in for libGDX's Animation in NORMAL play mode: key frames by time, finished after the last frame's time.
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	private final float frameDuration;
	private final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion[] keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** getKeyFrame(stateTime, looping); the game never loops, so NORMAL mode only */
	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		return keyFrames[Math.min(keyFrames.length - 1, (int) (stateTime / frameDuration))];
	}

	public boolean isAnimationFinished(float stateTime) {
		return (int) (stateTime / frameDuration) > keyFrames.length - 1;
	}
}
