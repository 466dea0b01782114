/*
 * Kinds of screen that BaseScene.getSceneType reports and SceneManager.setScene records.
 */
package com.midevex.jungleshoot.resources;

public enum SceneType
{
	// ===========================================================
	// Elements
	// ===========================================================

	SCENE_SPLASH,
	SCENE_MENU,
	SCENE_GAME,
	SCENE_LOADING,
	SCENE_HOME,
	;
}
