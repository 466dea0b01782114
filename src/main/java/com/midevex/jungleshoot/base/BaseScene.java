/*
 * Abstract base for every screen, which SceneManager switches between using getSceneType and
 * disposeScene. The constructor copies the engine, activity, buffer manager and camera from the
 * ResourceManager singleton, then builds the scene by calling createScene.
 */
package com.midevex.jungleshoot.base;

import android.app.Activity;

import com.midevex.jungleshoot.resources.ResourceManager;
import com.midevex.jungleshoot.resources.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
	// ===========================================================
	// Fields
	// ===========================================================

	public Engine engine;
	protected Activity activity;
	public ResourceManager resources;
	public VertexBufferObjectManager vertexBufferManager;
	protected BoundCamera camera;

	// ===========================================================
	// Constructors
	// ===========================================================

	public BaseScene()
	{
		// Values are copied from whatever the singleton holds at this moment, so ResourceManager
		// must be filled in before any scene is built.
		this.resources = ResourceManager.getInstance();
		this.engine = this.resources.engine;
		this.activity = this.resources.activity;
		this.vertexBufferManager = this.resources.vertexManager;
		this.camera = this.resources.camera;
		// createScene runs inside this constructor, before any subclass field initializer or
		// constructor body, so an override can rely only on the fields assigned above.
		this.createScene();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public abstract void createScene();
	
	/**
	 * Called by touch handlers such as BackButtonSprite on whichever scene SceneManager reports as
	 * current.
	 */
	public abstract void onBackKeyPressed();

	/**
	 * Read by SceneManager.setScene to record which kind of scene is showing.
	 */
	public abstract SceneType getSceneType();

	public abstract void disposeScene();

}
