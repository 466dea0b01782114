/*
 * Scene showing a "Loading..." text at 200, 700 with no background, reported as SCENE_LOADING.
 */
package com.midevex.jungleshoot.game;

import com.midevex.jungleshoot.base.BaseScene;
import com.midevex.jungleshoot.resources.SceneType;

import org.andengine.entity.text.Text;

public final class LoadingScene extends BaseScene{

	@Override
	public void createScene() {
		setBackgroundEnabled(false);
		Text loading = new Text(200, 700, resources.gameFont,"Loading...",vertexBufferManager);
		attachChild(loading);
	}

	@Override
	public void onBackKeyPressed() {
		// Back presses are ignored, so they have no effect during this scene.
		return;
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {

	}

}
