// AndEngine stand-in (plain, no drawing or sound): written for this game from its calls.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** A scene of menu items: a press selects an item, a release on it reports the click. */
public class MenuScene extends Scene implements Scene.IOnAreaTouchListener {
	private IOnMenuItemClickListener onMenuItemClickListener;
	private IMenuItem selectedMenuItem;

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	public MenuScene(final Camera pCamera) {
		// Only the area listener is set, so a release outside every item leaves the last item
		// selected; AndEngine's MenuScene also listens to the whole scene and unselects it there.
		setOnAreaTouchListener(this);
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		attachChild(pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.onMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		final IMenuItem menuItem = (IMenuItem) pTouchArea;
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
		case TouchEvent.ACTION_MOVE:
			if (this.selectedMenuItem != menuItem) {
				if (this.selectedMenuItem != null) {
					this.selectedMenuItem.onUnselected();
				}
				this.selectedMenuItem = menuItem;
				menuItem.onSelected();
			}
			return true;
		case TouchEvent.ACTION_UP:
			menuItem.onUnselected();
			this.selectedMenuItem = null;
			return this.onMenuItemClickListener != null
					&& this.onMenuItemClickListener.onMenuItemClicked(this, menuItem, pTouchAreaLocalX, pTouchAreaLocalY);
		default:
			menuItem.onUnselected();
			this.selectedMenuItem = null;
			return false;
		}
	}
}
